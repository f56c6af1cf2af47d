/*
 * A CryptoException with an optional message, declared by Transform's process and doFinal.
 */
package talletix;

/**
 * Thrown by sub-classes of Transform when processing fails.
 */
public class TransformException extends CryptoException{

    public TransformException(){
        super();
    }

    public TransformException(String msg){
        super(msg);
    }

}
