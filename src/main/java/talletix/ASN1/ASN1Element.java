/*
 * Encodes and decodes a DER tag-and-length header, while callers write or read the content bytes
 * right after encode or decode. The tag is a single byte, and decode accepts long-form lengths of
 * one to three bytes only.
 */
package talletix.ASN1;

import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The header of one DER element: its tag and the length of its content.
 */
public class ASN1Element{

    public int tag;
    public int length;

    /**
     * Empty constructor; decode() fills it.
     */
    public ASN1Element(){}

    /**
     * Create a header for the given tag and content length.
     */
    public ASN1Element(int tag, int length){
	this.tag = tag;
	this.length = length;
    }

    /**
     * Write the tag byte and the length, in DER's short or long form.
     */
    public void encode(OutputStream out) throws IOException{
	out.write(tag);
	if(length < 128){
	    out.write(length);
	    return;
	}
	// Long form gives the count of length bytes and then the length big-endian. For 300 (0x012C),
	// n is 2, so the bytes written are 0x82, 0x01, 0x2C, since write keeps only the low eight
	// bits.
	int n = lengthBytes();
	out.write(0x80 | n);
	for(int c = n - 1; c >= 0; --c)
	    out.write(length >> (8 * c));
    }

    /**
     * Read one header from the stream.
     */
    public void decode(InputStream in) throws IOException{
	tag = Utils.ĭ(in);
	length = Utils.ĭ(in);
	if(length < 128)
	    return;
	// The low seven bits give how many length bytes follow, so 0x82 means two.
	int n = length & 0x7f;
	if(n == 0 || n > 3)
	    throw new IOException("Unsupported DER length");
	length = 0;
	for(int c = 0; c < n; ++c)
	    length = (length << 8) | Utils.ĭ(in);
    }

    /**
     * The whole element's size in bytes, header and content.
     */
    public int getValue(){
	// The 2 counts the one tag byte and the first length byte. Length 300 gives 2 + 2 + 300 = 304.
	return 2 + (length < 128 ? 0 : lengthBytes()) + length;
    }

    private int lengthBytes(){
	int n = 0;
	// Counts the significant bytes of length. It gives 0 for length 0, but it is only reached when
	// length is 128 or more.
	for(int l = length; l != 0; l >>= 8)
	    ++n;
	return n;
    }
}
