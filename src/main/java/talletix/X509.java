/*
 * Reads one DER element from a stream and keeps its header and content together in data. Ż writes
 * those bytes out again, and getFingerprint hashes them with MD2.
 */
package talletix;

import talletix.ASN1.ASN1Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An X.509 certificate, held as its DER bytes.
 */
public class X509{

    protected byte[] data;

    /**
     * Read one DER certificate from the stream.
     */
    public X509(InputStream in) throws IOException{
	ASN1Element e = new ASN1Element();
	e.decode(in);
	byte[] body = new byte[e.length];
	// Reads exactly the length the header states, so a stream that ends early throws EOFException.
	Utils.ĳ18(body, in);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	// The header is re-encoded from its tag and length, so data holds the whole element, header
	// first.
	e.encode(out);
	out.write(body);
	data = out.toByteArray();
    }

    /**
     * Write the certificate's DER bytes.
     */
    public void Ż(OutputStream out) throws IOException{
	out.write(data);
    }

    /**
     * The MD2 digest of the certificate's DER bytes.
     */
    public byte[] getFingerprint(){
	MD2 md = new MD2();
	for(int c = 0; c < data.length; ++c)
	    md.update(data[c]);
	md.finish();
	return md.hash;
    }
}
