/*
 * A named participant whose identity is just its name: equality and hashing compare names, and
 * load and save turn the name into bytes and back using the platform default charset.
 */
package talletix;

/** 
 * An Entity is a participant in crypto operations.
 * Compare with certificates and certificate authorities.
 */ 
public class Entity{

    protected String name;
    
    public String getName(){
	return name;
    }
    public void setName(String s){
	name = s;
    }

    public boolean equals(Object e){
	return e instanceof Entity && name.equals(((Entity)e).getName());
    }

    public int hashCode(){
	return name.hashCode();
    }

    /**
     * Load the Entity from a byte array (read from disk).
     */
    public void load(byte[] b) throws EntityException{
	name = new String(b);
    } 

    /**
     * Return the bytes to write to disk for this Entity.
     */
    public byte[] save() throws EntityException{
	return name.getBytes();
    } 

}
