/*
 * Plain holder for a session's ID, peer certificate, cipher suite and master secret, with a
 * toString that prints the suite and the secret in hex.
 */
package talletix.SSL;

import talletix.Utils;

// holds information about a session
public class SessionInfo {
    public $102 sessionID;
    public SSLCertificate peerCertificate;
    public short cipherSuite;
    public byte[] masterSecret;
    
    public String toString() {
	return "sessionID = " + sessionID
	    + ", peerCertificate = " + peerCertificate
          + ", cipherSuite = " + Integer.toString(cipherSuite, 16)
          + ", masterSecret = " + Utils.toHexString(masterSecret);
    }
}
