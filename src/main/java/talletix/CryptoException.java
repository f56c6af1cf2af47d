/*
 * A checked exception with an optional message; BlockCipher throws it for lengths that are not a
 * whole number of blocks, and TransformException extends it.
 */
package talletix;

/**
 * This is the base class of crypto related exceptions.
 * Exceptions raised by talletix are usually subclasses of CryptoException,
 * although this is not enforced.
 */
public class CryptoException extends Exception{

    /**
     * Create a new CryptoException.
     */
    public CryptoException(){
        super();
    }

    /**
     * Create a new CryptoException with the given message.
     */
    public CryptoException(String msg){
        super(msg);
    }
}
