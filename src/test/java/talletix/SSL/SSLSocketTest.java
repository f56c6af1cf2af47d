/*
 * Checks over a loopback connection that SSLSocket's output stream sends 40000 bytes as version
 * 3.0 application_data records, in order and unchanged, and that closing the socket ends the
 * stream. A second thread writes so that a large write can proceed while this thread reads.
 */
package talletix.SSL;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class SSLSocketTest{

    @Test
    public void writesGoOutAsRecords() throws Exception{
	final byte[] data = new byte[40000];
	for(int c = 0; c < data.length; ++c)
	    data[c] = (byte)(c * 7);
	// Port 0 picks a free port, and a backlog of 1 is enough for the single client.
	ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
	try{
	    final SSLSocket client = new SSLSocket("127.0.0.1", server.getLocalPort());
	    Socket peer = server.accept();
	    Thread writer = new Thread(){
		public void run(){
		    try{
			OutputStream out = client.getOutputStream();
			out.write(data);
			client.close();
		    }catch(Exception e){}
		}
	    };
	    writer.start();
	    InputStream in = peer.getInputStream();
	    // 40000 = 16384 + 16384 + 7232, so the records are expected to be full 2^14-byte fragments
	    // with the remainder last.
	    int[] sizes = {16384, 16384, 7232};
	    int offset = 0;
	    for(int c = 0; c < sizes.length; ++c){
		SSLRecord record = new SSLRecord(new byte[0]);
		record.ġĽĠclassĠnative(in);
		assertEquals("application_data", record.contentType.toString());
		assertEquals("3.0", record.version.toString());
		assertEquals(sizes[c], record.fragment.length);
		for(int i = 0; i < sizes[c]; ++i)
		    assertEquals(data[offset + i], record.fragment[i]);
		offset += sizes[c];
	    }
	    // -1 shows that nothing follows the last record and that the writer's close ended the
	    // stream.
	    assertEquals(-1, in.read());
	    writer.join();
	    peer.close();
	}finally{
	    server.close();
	}
    }
}
