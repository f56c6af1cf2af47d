/*
 * Checks that SSLRecord writes and reads a 5-byte header followed by the fragment. It also checks
 * that a stream ending early throws EOFException, that fragment lengths over 16384 are refused,
 * and how SessionInfo prints.
 */
package talletix.SSL;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.junit.Test;

public class SSLRecordTest{

    /**
     * Type 0x16 (22, handshake), version bytes 3 and 0, length 0x0003, then the fragment 1 2 3.
     */
    static final byte[] RECORD = {0x16, 0x03, 0x00, 0x00, 0x03, 0x01, 0x02, 0x03};

    @Test
    public void recordRoundTrip() throws IOException{
	SSLRecord record = new SSLRecord(ContentType.HANDSHAKE, new byte[]{1, 2, 3});
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	record.Ż(out);
	assertArrayEquals(RECORD, out.toByteArray());
	assertEquals(8, record.ĭĭ());

	SSLRecord read = new SSLRecord(new byte[0]);
	read.ġĽĠclassĠnative(new ByteArrayInputStream(RECORD));
	assertEquals("handshake", read.contentType.toString());
	assertEquals("3.0", read.version.toString());
	assertArrayEquals(new byte[]{1, 2, 3}, read.fragment);
    }

    @Test(expected = EOFException.class)
    public void shortStreamEnds() throws IOException{
	// Seven bytes hold the header and only two of the three fragment bytes.
	new SSLRecord(new byte[0]).ġĽĠclassĠnative(new ByteArrayInputStream(RECORD, 0, 7));
    }

    @Test
    public void oversizedFragmentsAreRefused(){
	// 16385 is one past SSL 3.0's 2^14 limit on a fragment, and 0xffff is the most a 16-bit length
	// can state.
	int[] lengths = {16385, 0xffff};
	for(int c = 0; c < lengths.length; ++c){
	    // the whole fragment follows, so only the length check can refuse it
	    byte[] data = new byte[5 + lengths[c]];
	    // Type 23 is application_data. data[2] stays 0, so the version is 3.0.
	    data[0] = 23;
	    data[1] = 3;
	    data[3] = (byte)(lengths[c] >> 8);
	    data[4] = (byte)lengths[c];
	    try{
		new SSLRecord(new byte[0]).ġĽĠclassĠnative(new ByteArrayInputStream(data));
		fail("length " + lengths[c] + " was read");
	    }catch(IOException e){}
	}
    }

    @Test
    public void sessionInfoPrintsItsFields(){
	SessionInfo info = new SessionInfo();
	info.sessionID = new $102();
	info.sessionID.id = new byte[]{(byte)0xab, 0x01};
	info.cipherSuite = 0x0a;
	info.masterSecret = new byte[]{0x7f};
	// The expected text shows cipherSuite in hex without padding (0x0a prints as a) and a null
	// peerCertificate as null.
	assertEquals("sessionID = ab01, peerCertificate = null, cipherSuite = a, masterSecret = 7f",
		     info.toString());
    }
}
