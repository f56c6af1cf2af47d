/*
 * Holds the X509 certificates carried in one SSL Certificate message.
 */
package talletix.SSL;

import talletix.X509;

// the certificates of SSL's Certificate message
public class SSLCertificate {
    public X509[] certificateList;
}
