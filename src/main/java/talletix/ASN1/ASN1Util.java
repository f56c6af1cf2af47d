/*
 * Builds DER headers for INTEGER and SEQUENCE and reads or writes INTEGER contents. Both toElement
 * and writeValue use BigInteger.toByteArray, so a header's length always matches the bytes
 * writeValue then writes. A caller encodes the header and then calls writeValue, or decodes a
 * header and passes it to readValue.
 */
package talletix.ASN1;

import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Static helpers for DER INTEGERs and SEQUENCEs.
 */
public class ASN1Util{

    public static final int INTEGER = 0x02;
    public static final int SEQUENCE = 0x30;

    /**
     * The INTEGER header for the value.
     */
    public static ASN1Element toElement(int value){
	return toElement(BigInteger.valueOf(value));
    }

    /**
     * The INTEGER header for the value.
     */
    public static ASN1Element toElement(BigInteger value){
	// toByteArray gives minimal two's complement, adding a zero byte when the top bit is set: 128
	// becomes 00 80, length 2.
	return new ASN1Element(INTEGER, value.toByteArray().length);
    }

    /**
     * Write the INTEGER's content, two's complement, shortest form.
     */
    public static void writeValue(int value, OutputStream out) throws IOException{
	writeValue(BigInteger.valueOf(value), out);
    }

    /**
     * Write the INTEGER's content, two's complement, shortest form.
     */
    public static void writeValue(BigInteger value, OutputStream out) throws IOException{
	out.write(value.toByteArray());
    }

    /**
     * Read the element's content as a BigInteger.
     */
    public static BigInteger readValue(ASN1Element e, InputStream in) throws IOException{
	// Reads exactly e.length bytes, which leaves the stream at the next element. A short stream
	// throws EOFException from Utils.ĳ18.
	byte[] b = new byte[e.length];
	Utils.ĳ18(b, in);
	// An empty array would make new BigInteger throw NumberFormatException, so the caller gets an
	// IOException instead.
	if(b.length == 0)
	    throw new IOException("Empty INTEGER");
	return new BigInteger(b);
    }

    /**
     * A SEQUENCE header for a body of the given length.
     */
    public static ASN1Element sequence(int bodyLength){
	return new ASN1Element(SEQUENCE, bodyLength);
    }
}
