/*
 * Checks that HexOutputStream writes each byte as two lowercase hex digits and that
 * TeeOutputStream writes the same bytes to both of its streams.
 */
package talletix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class OutputStreamsTest{

    @Test
    public void hexWritesTwoLowercaseDigitsAByte() throws IOException{
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	// 0x00 and 0x0f test the kept leading zero, 0xa5 tests lowercase letters, and 0xff tests that
	// the byte -1 prints as ff.
	new HexOutputStream(out).write(new byte[]{0x00, 0x0f, (byte)0xa5, (byte)0xff, 0x10});
	assertEquals("000fa5ff10", out.toString());
    }

    @Test
    public void teeCopiesToBothStreams() throws IOException{
	ByteArrayOutputStream first = new ByteArrayOutputStream();
	ByteArrayOutputStream second = new ByteArrayOutputStream();
	new TeeOutputStream(first, second).write(new byte[]{1, 2, 3});
	assertArrayEquals(new byte[]{1, 2, 3}, first.toByteArray());
	assertArrayEquals(new byte[]{1, 2, 3}, second.toByteArray());
    }
}
