/*
 * Splits written bytes into fragments of at most 16384 and passes each to the socket's
 * shortĠpackageĠcontinue, aborting the socket if any of them fails.
 */
package talletix.SSL;

import java.io.IOException;
import java.io.OutputStream;

public class SSLRecordOutputStream extends OutputStream {
    protected SSLSocket socket;
    protected final int maxFragmentSize = 16384;
    
    public SSLRecordOutputStream(SSLSocket socket) {
	this.socket = socket;
    }
   
    public synchronized void write(int b) throws IOException {
	byte[] buffer = {(byte) b};
	write(buffer, 0, 1);
    }
    
    public synchronized void write(byte[] buffer, int offset, int length)
	throws IOException
    {
	try {
	    // For 40000 bytes the chunks are 16384, 16384 and 7232; length then drops to -9152 and the
	    // loop ends.
	    while(length > 0) {
		socket.shortĠpackageĠcontinue(buffer, offset,
						   (length < maxFragmentSize)
						   ? length
						   : maxFragmentSize);
		length -= maxFragmentSize;
		offset += maxFragmentSize;
	    }
	} catch(IOException e) {
	    socket.abort();
	    throw e;
	}
    }
}
