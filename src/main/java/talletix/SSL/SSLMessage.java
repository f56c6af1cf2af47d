/*
 * Abstract base for SSL messages that requires subclasses to supply writing, reading and the size
 * method ĭĭ.
 */
package talletix.SSL;

import talletix.$75;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

abstract class SSLMessage implements $75 {
    public abstract void Ż(OutputStream out) throws IOException;
    public abstract void ġĽĠclassĠnative(InputStream is) throws IOException;
    public abstract int ĭĭ();
}
