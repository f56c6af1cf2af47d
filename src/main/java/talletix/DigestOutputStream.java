/*
 * Wraps an output stream so every byte written is first fed to a Digest and then passed on.
 * finish() yields the hash of all bytes written, and setDigest sends later bytes to another
 * digest.
 */
package talletix;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A simple OutputStream that feeds a Digest. When written, bytes are sent
 * to another OutputStream and digested simultaneously. When finished, call 
 * finish() to get the hash.
 */
public class DigestOutputStream extends FilterOutputStream{

    protected Digest digest;

    /**
     * Create a DigestOutputStream for the given OutputStream and Digest. 
     * Safety dictates that 
     * the digest be in a clean state before it is passed to this method. 
     */
    public DigestOutputStream(OutputStream out, Digest digest){
	super(out);
	this.digest = digest;
    } 
    
    /**
     * Write the next byte. Also passes it to Digest.update().
     */
    public synchronized void write(int b) throws IOException{
	digest.update((byte)b);
	out.write(b);
    }

    /**
     * Write a series of bytes.
     */
    public void write(byte[] b, int off, int len) throws IOException{
	// Each byte goes through write(int), so it is digested and forwarded singly; a negative byte
	// is sign-extended there, but only its low eight bits reach the digest and the stream.
	for(int c = off; c < off + len; ++c){
	    write(b[c]);
	}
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
