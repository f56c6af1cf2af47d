/*
 * A checked exception with an optional message, not a CryptoException.
 */
package talletix;

/**
 * Thrown when invalid data is encountered
 */
public class InvalidDataException extends Exception{

public InvalidDataException(){
super();
}

public InvalidDataException(String msg){
super(msg);
}
}
