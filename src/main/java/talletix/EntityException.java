/*
 * A checked exception with an optional message, declared by Entity.load and Entity.save.
 */
package talletix;

/**
 * An exception thrown by the Entity class.
 */
public class EntityException extends Exception{
    
    /**
     * Create a new EntityException.
     */
    public EntityException(){
	super();
    }

    /**
     * Create a new EntityException with the given message.
     */
    public EntityException(String msg){
	super(msg);
    }
}
