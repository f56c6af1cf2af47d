package talletix;

/**
 * The MD2 Digest algorithm. It is not implemented.
 */
public class MD2 extends Digest{

    public MD2State state;
    
    /**
     * Creates a fresh state and a zeroed hash.
     */
    public void reset(){
	state = new MD2State();
	hash = new byte[16];
    }
    
    /**
     * Does nothing; MD2 is not implemented.
     */
    public void update(byte b){}
    
    /**
     * Tells the Digest to finish hashing. MD2 is not implemented,
     * so only a warning is printed and the hash is left unchanged.
     */
    public void finish(){
	MD2State oldState;
	oldState = (MD2State)state.clone();
    	System.err.println("\u0007MD2 not implemented");
	state = oldState;
    }
    
    /**
     * Prints a warning and always returns false, since no verification
     * is done.
     */
    public boolean verify(byte[] hash){
	System.err.println("\u0007WARNING: MD2 not implemented. No verification was done.");
	return false;
    }

    /**
     * Get the name of this digest, "MD2"
     */
    public String getName(){
        return "MD2";
    }

    /**
     * Return a copy of this Digest. The state of the Digest will
     * be preserved. Useful if you want to perform independent
     * operations on several strings all having the same initial
     * value.
     */
    public Object clone(){
        MD2 c = new MD2();
        c.state = (MD2State)state.clone();
	c.hash = new byte[16];
	System.arraycopy(hash,0,c.hash,0,16);
        return c;
    }
	
}
