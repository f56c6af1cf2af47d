/*
 * Exercises DBManager with a temporary folder as its path: adding certificates, finding them,
 * keying them by hex MD2 fingerprint, saving to trusted.db and removing one. The saved file is
 * read back here as a run of serialized byte arrays, each one certificate's DER bytes. A save that
 * fails must throw IOException, and the next save must still write the change.
 */
package talletix.SSL;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talletix.Utils;
import talletix.X509;

public class DBManagerTest{

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // certN.der: openssl req -x509 -new -outform DER with a 512-bit key
    static byte[] cert(int n) throws Exception{
	return Files.readAllBytes(new File(DBManagerTest.class
		.getResource("/talletix/cert" + n + ".der").toURI()).toPath());
    }

    static Set saved(File db) throws Exception{
	Set certs = new HashSet();
	ObjectInputStream in = new ObjectInputStream(new FileInputStream(db));
	try{
	    while(true){
		// Each entry is read as a byte array and parsed. At the end of the file, ObjectInputStream
		// throws EOFException, which ends the loop.
		X509 x509 = new X509(new ByteArrayInputStream((byte[])in.readObject()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		x509.Ż(out);
		// Certificates are compared as hex strings because arrays in a HashSet use identity for
		// equals and hashCode.
		certs.add(Utils.toHexString(out.toByteArray()));
	    }
	}catch(EOFException e){
	    in.close();
	}
	return certs;
    }

    @Test
    public void storeAddsFindsSavesAndRemoves() throws Exception{
	File dir = tmp.getRoot();
	DBManager.setPath(dir.getPath());
	DBManager db = new DBManager();
	X509 one = new X509(new ByteArrayInputStream(cert(1)));
	X509 two = new X509(new ByteArrayInputStream(cert(2)));
	db.add(one);
	db.add(two);
	assertTrue(db.contains(one));
	assertTrue(db.contains(two));
	// A certificate that was never added must not be found.
	assertFalse(db.contains(new X509(new ByteArrayInputStream(cert(3)))));

	Set keys = new HashSet();
	for(Enumeration e = db.keys(); e.hasMoreElements(); )
	    keys.add(e.nextElement());
	String key1 = Utils.toHexString(one.getFingerprint());
	String key2 = Utils.toHexString(two.getFingerprint());
	// 32 hex digits are the 16 bytes of an MD2 digest.
	assertEquals(32, key1.length());
	assertFalse(key1.equals(key2));
	// keys must hold exactly the two fingerprint strings and nothing more.
	assertEquals(new HashSet(java.util.Arrays.asList(new String[]{key1, key2})), keys);

	db.save();
	// The store writes to a file named trusted.db inside the path given to setPath.
	File file = new File(dir, "trusted.db");
	Set both = saved(file);
	assertEquals(2, both.size());
	assertTrue(both.contains(Utils.toHexString(cert(1))));
	assertTrue(both.contains(Utils.toHexString(cert(2))));

	db.remove(key1);
	// A save that can't write the file says so, and the next save still writes the change.
	file.delete();
	// A directory with the file's name makes opening it for writing fail.
	file.mkdir();
	try{
	    db.save();
	    fail("saved into a directory");
	}catch(IOException expected){
	}
	// Removing the empty directory lets the retried save create the file.
	file.delete();
	db.save();
	Set left = saved(file);
	assertEquals(1, left.size());
	// Only the certificate that was not removed remains after the retry.
	assertTrue(left.contains(Utils.toHexString(cert(2))));
    }

    @Test(expected = IOException.class)
    public void certificateStreamEndingEarly() throws Exception{
	byte[] cert = cert(1);
	// Ending one byte short makes Utils.ĳ18 throw EOFException, which is an IOException.
	new X509(new ByteArrayInputStream(cert, 0, cert.length - 1));
    }
}
