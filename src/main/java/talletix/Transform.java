package talletix;

/**
 * All ciphers and encoders extend from Transform.
 */
public abstract class Transform{

    /**
     * Get the name of this transform. For example, "DES".
     */
    public abstract String getName();

    /**
     * Transform a row of bytes. Returns the bytes resulting from the 
     * transform.
     */
    public abstract byte[] process(byte[] b, int mode) 
		throws TransformException;


    /**
     * Finish processing, usually called at the end of a multiblock operation.
     */
    public abstract byte[] doFinal(byte[] b) 
		throws TransformException;

}
