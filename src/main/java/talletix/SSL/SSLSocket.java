/*
 * Opens a plain TCP socket whose getOutputStream is replaced by an SSLRecordOutputStream bound to
 * this socket. shortĠpackageĠcontinue turns a span of bytes into one SSLRecord and writes it to
 * the raw socket stream.
 */
package talletix.SSL;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A socket whose output goes out as SSL 3.0 records. No handshake is done,
 * so the records are sent in the initial null cipher state, not encrypted.
 */
public class SSLSocket extends Socket {
    public SSLSocket(String host, int port) throws IOException {
	super(host, port);
    }

    // writes one application_data record
    void shortĠpackageĠcontinue(byte[] buffer, int offset, int length)
	throws IOException
    {
	// Uses super.getOutputStream because this class's own override would wrap the record in a
	// record stream a second time.
	new SSLRecord(buffer, offset, length).Ż(super.getOutputStream());
    }

    /**
     * Closes the socket and discards any IOException.
     */
    void abort() {
	try {
	    close();
	} catch(IOException e) {
	}
    }

    public OutputStream getOutputStream() throws IOException {
	return new SSLRecordOutputStream(this);
    }
}
