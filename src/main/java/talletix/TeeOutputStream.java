/*
 * Copies each byte written to two streams, first then second, and closes both.
 */
package talletix;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This OutputStream duplicates the bytes written to it and sends
 * the duplicates to another OutputStream.
 */

public class TeeOutputStream extends OutputStream{
    protected OutputStream first;
    protected OutputStream second;

    /**
     * Create a TeeOutputStream from the specified OutputStreams.
     */
    public TeeOutputStream(OutputStream first, OutputStream second){
        this.first = first;
	this.second = second;
    }

    /**
     * The byte b is sent to both OutputStreams.
     */
    public void write(int b) throws IOException{
        // If first.write throws, the byte never reaches second; array writes inherited from
        // OutputStream arrive here one byte at a time.
        first.write(b);
        second.write(b);
    }
    
    /**
     * Calls close() on both OutputStreams.
     */
    public void close() throws IOException{
	try{
	    first.close();
	}finally{
	    // finally closes second even when first.close throws.
	    second.close();
	}
    }
}
