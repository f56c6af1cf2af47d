/*
 * Checks MD2 against the RFC 1319 vectors and checks that DigestInputStream and DigestOutputStream
 * digest exactly the bytes passing through. It also checks verify, clone, and further updates
 * after finish.
 */
package talletix;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class MD2Test{

    static byte[] hash(String s){
	MD2 md = new MD2();
	update(md, s);
	md.finish();
	return md.hash;
    }

    static String md2(String s){
	return Utils.toHexString(hash(s));
    }

    static void update(MD2 md, String s){
	// Casting a char to byte keeps its low eight bits, which is the ASCII byte for these strings.
	for(int c = 0; c < s.length(); ++c)
	    md.update((byte)s.charAt(c));
    }

    @Test
    public void rfc1319Vectors(){
	assertEquals("8350e5a3e24c153df2275c9f80692773", md2(""));
	assertEquals("da853b0d3f88d99b30283a69e6ded6bb", md2("abc"));
	assertEquals("ab4f496bfb2a530b219ff33031fe06b0", md2("message digest"));
	// Eight copies of 1234567890 make the 80-character vector.
	String s = "";
	for(int c = 0; c < 8; ++c)
	    s += "1234567890";
	assertEquals("d5976f79d83d3a0dc9806c3c66f3efd8", md2(s));
    }

    @Test
    public void streamsDigestWhatPassesThrough() throws IOException{
	byte[] data = "message digest".getBytes("US-ASCII");
	DigestInputStream in = new DigestInputStream(new ByteArrayInputStream(data), new MD2());
	byte[] read = new byte[20];
	// One read returns all 14 bytes of the message, fewer than the 20 asked for.
	assertEquals(14, in.read(read, 0, 20));
	assertEquals("ab4f496bfb2a530b219ff33031fe06b0", Utils.toHexString(in.finish()));

	ByteArrayOutputStream sink = new ByteArrayOutputStream();
	DigestOutputStream out = new DigestOutputStream(sink, new MD2());
	out.write(data);
	// The output stream must pass its bytes on unchanged as well as digest them.
	assertArrayEquals(data, sink.toByteArray());
	assertEquals("ab4f496bfb2a530b219ff33031fe06b0", Utils.toHexString(out.finish()));
    }

    @Test
    public void verifyCloneAndHashingOnAfterFinish(){
	MD2 md = new MD2();
	update(md, "a");
	md.finish();
	// Both objects carry on from the state after "a". The checks expect each verify to match the
	// digest of every byte given since construction, and expect the clone to keep its own state
	// apart from md.
	MD2 copy = (MD2)md.clone();
	update(md, "bc");
	update(copy, "bcd");
	assertTrue(md.verify(hash("abc")));
	assertFalse(copy.verify(hash("abc")));
	assertTrue(copy.verify(hash("abcd")));
    }
}
