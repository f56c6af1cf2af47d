package talletix.SSL;

public interface ISSLServerAuthError {
    /**
     * The error values are bit flags, combined with OR into the errorMask passed to proceed.
     */
    int INVALID_COMMON_NAME = 0x01;
    int CERT_EXPIRED = 0x02;
    int INVALID_SIGNATURE = 0x04;
    int INVALID_ISSUER = 0x08;

    /**
     * The certType values are plain codes, not flags.
     */
    int SERVER_CERT = 1;
    int CA_CERT = 2;

    // property whether sockets client connects to allow temporary certificates
    boolean isTempCert();

    /*
      If client trusts this certificate (and it is not stored permanently) client should
      return true

      errorMask has bits set for errors that apply to this certificate.
     */
    boolean proceed(int errorMask, int certType, SSLCertificate cert);
}
