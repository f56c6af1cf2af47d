/*
 * Writes each byte as two lowercase hexadecimal characters to the wrapped stream, so the output is
 * twice the input length.
 */
package talletix;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that outputs bytes in hexadecimal representation.
 */

public class HexOutputStream extends FilterOutputStream{

    /**
     * Create a new HexOutputStream sending hex data to
     * the given stream.
     */
    public HexOutputStream(OutputStream out){
	super(out);
    }

    /**
     * Write a single byte as hex.
     */
    public synchronized void write(int b) throws IOException{
	String digits = "0123456789abcdef";
	// High nibble first: b = -1 masks to 0xff and gives 'f','f'; b = 0x3c gives '3' then 'c'.
	out.write(digits.charAt((b & 0xff) >> 4));
	out.write(digits.charAt(b & 0x0f));
    }

    /**
     * Write several bytes as hex.
     */
    public void write(byte[] b, int off, int len) throws IOException{
	for(int c = off; c < off + len; ++c){
	    write(b[c]);
	}
    }

}
