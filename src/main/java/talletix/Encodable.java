package talletix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * To implement this interface an Object must be
 * converted to a byte stream and also be able to be created from a
 * byte stream.
 */
public interface Encodable{
    
    /**
     * Convert the Object in to a sequence of bytes.
     */
    public void encode(OutputStream out) throws IOException;

    /**
     * Read an Object from the InputStream.
     */
    public void decode(InputStream in) throws IOException;

    /**
     * Return the size in bytes an encoded Object will be.
     */
    public int length();
}
