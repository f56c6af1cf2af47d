/*
 * Checked exception for SSL protocol errors, with an optional message.
 */
package talletix.SSL;

public class SSLProtocolException extends Exception {
    public SSLProtocolException() {}
    public SSLProtocolException(String text) {
	super(text);
    }
}
