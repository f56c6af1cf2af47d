package talletix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A structure that is written to and read from a stream.
 */
public interface $75{

    /**
     * Write the structure.
     */
    public void Ż(OutputStream out) throws IOException;

    /**
     * Read the structure.
     */
    public void ġĽĠclassĠnative(InputStream is) throws IOException;

    /**
     * The encoded size in bytes.
     */
    public int ĭĭ();
}
