/*
 * Provides stream helpers. ĭ, įĠś and ĳ18 read exact amounts and turn an early end of stream into
 * EOFException, żżĠnew writes a short as įĠś reads it, and toHexString formats bytes through
 * HexOutputStream.
 */
package talletix;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static helpers for reading and writing structures.
 */
public class Utils{

    /**
     * Read one unsigned byte, 0 to 255.
     */
    public static int ĭ(InputStream in) throws IOException{
	int b = in.read();
	if(b == -1)
	    throw new EOFException();
	return b;
    }

    /**
     * Read two bytes, big-endian.
     */
    public static short įĠś(InputStream in) throws IOException{
	// The left ĭ is evaluated first, so the first byte is the high one. Bytes 0x12 0x34 give
	// 0x1234, and values from 0x8000 up come out negative.
	return (short)((ĭ(in) << 8) | ĭ(in));
    }

    /**
     * Write two bytes, big-endian, as įĠś reads them.
     */
    public static void żżĠnew(short s, OutputStream out) throws IOException{
	// write keeps only the low eight bits, so s >> 8 gives the high byte and s gives the low byte.
	out.write(s >> 8);
	out.write(s);
    }

    /**
     * Fill the whole array from the stream.
     */
    public static void ĳ18(byte[] b, InputStream in) throws IOException{
	int off = 0;
	while(off < b.length){
	    // read may return fewer bytes than asked for, which is why this loops until the array is
	    // full.
	    int n = in.read(b, off, b.length - off);
	    if(n == -1)
		throw new EOFException();
	    off += n;
	}
    }

    /**
     * Lowercase hex, two digits a byte.
     */
    public static String toHexString(byte[] b){
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	try{
	    new HexOutputStream(out).write(b);
	}catch(IOException e){
	}
	// Hex digits are ASCII, so the platform's default charset decodes them correctly.
	return out.toString();
    }
}
