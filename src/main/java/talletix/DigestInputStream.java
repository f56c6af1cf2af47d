/*
 * Wraps an input stream so that every byte read is also fed to a Digest, and finish() then yields
 * the hash of everything read so far. After setDigest, bytes read from then on go to the new
 * digest.
 */
package talletix;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A simple InputStream that feeds a Digest. When read, bytes are
 * read from the underlying InputStream and digested simultaneously. After
 * all bytes are read, call finish() to get the hash.
 */
public class DigestInputStream extends FilterInputStream{

    protected Digest digest;

    /**
     * Create a DigestInputStream for the given InputStream and Digest. 
     * Safety dictates that 
     * the digest be in a clean state before it is passed to this method. 
     */
    public DigestInputStream(InputStream in, Digest digest){
	super(in);
	this.digest = digest;
    } 
    
    /**
     * Get the next byte and pass it to Digest.update().
     */
    public synchronized int read() throws IOException{
	int b = in.read();
	if(b != -1)
	    digest.update((byte)b);
	return b;
    }

    /**
     * Read a series of bytes.
     */
    public int read(byte[] b, int off, int len) throws IOException{
	// Reads one byte at a time through read() so each byte is digested. It stops early at end of
	// stream and returns the count, or -1 if no byte was read.
	int c;
	for(c = 0; c < len; ++c){
	    int rb = read();
	    if(rb == -1)
		break;
	    b[off+c] = (byte)rb;
	}
	return c == 0 ? -1 : c;
    }
    
    /**
     * Finish digesting the data.
     */
    public byte[] finish(){
	digest.finish();
	return digest.hash;
    }
   
   /**
     * Get the Digest this stream is writing to.
     */
    public Digest getDigest(){
        return digest;
    }
    
    /**
     * Set the Digest this stream writes to.
     */
    public void setDigest(Digest digest){
        this.digest = digest;
    }

}
