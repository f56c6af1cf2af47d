package talletix;

import java.io.OutputStream;

/**
 * An OutputStream that does nothing. Basically a /dev/null for Java.
 */
public class NullOutputStream extends OutputStream{

    /**
     * Nothing is done.
     */
    public void write(int b){}
    
}
