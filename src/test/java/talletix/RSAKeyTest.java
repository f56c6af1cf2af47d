/*
 * Checks RSAPrivateKey and RSAPublicKey against DER files made with OpenSSL. Loading and
 * re-encoding must give identical bytes, the derived public key must match the public file, and
 * cut data must be refused.
 */
package talletix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RSAKeyTest{

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // key.der: openssl genrsa -traditional 512, saved by openssl rsa -traditional -outform DER;
    // pub.der: openssl rsa -RSAPublicKey_out -outform DER of the same key.
    static File resource(String name) throws Exception{
	// Finds the file on the test classpath under /talletix/. toURI turns the resource URL into a
	// path File accepts.
	return new File(RSAKeyTest.class.getResource("/talletix/" + name).toURI());
    }

    @Test
    public void privateAndPublicRoundTrips() throws Exception{
	File file = resource("key.der");
	byte[] keyBytes = Files.readAllBytes(file.toPath());
	RSAPrivateKey key = new RSAPrivateKey(file);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	key.encode(out);
	assertArrayEquals(keyBytes, out.toByteArray());
	// length() must equal the file's size in bytes.
	assertEquals(keyBytes.length, key.length());

	byte[] pub = Files.readAllBytes(resource("pub.der").toPath());
	// Both the public key taken from the private key and one parsed from pub.der must encode to
	// pub.der's exact bytes.
	assertArrayEquals(pub, key.getPublicKey().getEncoded());
	assertArrayEquals(pub, new RSAPublicKey(pub).getEncoded());
    }

    @Test
    public void shortDataIsRefused() throws Exception{
	byte[] keyBytes = Files.readAllBytes(resource("key.der").toPath());
	File cut = tmp.newFile();
	// Without its last 10 bytes, the file is shorter than its own header says.
	Files.write(cut.toPath(), java.util.Arrays.copyOf(keyBytes, keyBytes.length - 10));
	try{
	    new RSAPrivateKey(cut);
	    fail("a cut key file loaded");
	}catch(IOException e){}

	byte[] pub = Files.readAllBytes(resource("pub.der").toPath());
	try{
	    // In a 512-bit key, the modulus content runs from byte 4 to byte 68, so 40 bytes end
	    // inside it and readValue runs out of data. The byte constructor wraps that IOException,
	    // hence the check on the cause.
	    new RSAPublicKey(java.util.Arrays.copyOf(pub, 40));
	    fail("cut public key data loaded");
	}catch(IllegalArgumentException e){
	    assertTrue(e.getCause() instanceof IOException);
	}
    }
}
