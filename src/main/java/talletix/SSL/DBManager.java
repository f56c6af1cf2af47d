package talletix.SSL;

import talletix.Utils;
import talletix.X509;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The DBManager class manages the storage of the trusted certificates.
 *
 */
public class DBManager {
    /**
     * Static, so every DBManager shares one table and one modified flag.
     */
    private static Hashtable trustedCerts = null;
    private static boolean modified;
    private final String dbFileName = "trusted.db";

    private static String path = "";

    private synchronized void load() {
        // The file is read only once; later instances reuse the table already in memory.
        if (trustedCerts != null)
            return;
        
        try {
            // The table is created before the file is opened, so a missing or unreadable file
            // leaves an empty store, not null.
            trustedCerts = new Hashtable();
            FileInputStream fis = new FileInputStream(
                path + dbFileName);
            try {
                ObjectInputStream ois = new ObjectInputStream(fis);
                while(true) {
                    byte[] b = (byte[])ois.readObject();
                    // Loading goes through add, which sets modified, so a later save rewrites the
                    // file even without changes.
                    add(new X509(new ByteArrayInputStream(b)));
                }
            } catch (Exception e) { // an empty or bad file, the end of the stream or an unreadable entry
                fis.close();
            }
        } catch (Exception e) {
        }

    }

    public DBManager() {
        load();
    }

    /**
    * Sets the directory of the trusted.db file that is loaded and saved
    * by the DBManager.
    *	@param pathName the directory; a '/' is appended if it doesn't end
    *			with a separator
    */
    
    public static void setPath(String pathName) {
        // An empty pathName throws here, since it has no last character.
        char end = pathName.charAt(pathName.length() - 1);
        if ((end == '/') || (end == '\\' )) path = pathName;
        else path = pathName + "/";
    }

    public void put(Object key, Object o) {
        modified = true;
        trustedCerts.put(key, o);
    }

    public void add(X509 x509) {
        // Keyed by the hex fingerprint, so adding the same certificate twice keeps one entry.
        put(Utils.toHexString(x509.getFingerprint()), x509);
    }

    public boolean contains(X509 x509) {
        return trustedCerts.get(Utils.toHexString(x509.getFingerprint())) != null;
    }

    public Object remove(Object key) {
        modified = true;
        return trustedCerts.remove(key);
    }

    public Enumeration keys() { return trustedCerts.keys(); }
    public Enumeration elements() { return trustedCerts.elements(); }

    public synchronized void save() throws IOException {
        if(!modified)
            return;

        // The whole file is rewritten, each certificate as one byte array, the form load reads
        // back.
        FileOutputStream fos = new FileOutputStream(path + dbFileName);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            Enumeration elements = elements();
            while(elements.hasMoreElements()) {
                X509 x509 = (X509) elements.nextElement();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                x509.Ż(baos);
                oos.writeObject(baos.toByteArray());
            }
            oos.flush();
        } finally {
            fos.close();
        }
        // Cleared only once the file is written, so a failed save is tried again by the next one.
        modified = false;
    }
}
