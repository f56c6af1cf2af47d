/*
 * Holds the working arrays of an MD2 computation. clone copies each array, so a copy and its
 * original can be updated apart.
 */
package talletix;

/**
 * The state of an MD2 digest.
 */
public class MD2State implements Cloneable{

    public byte[] state = new byte[48];
    public byte[] checksum = new byte[16];
    public byte[] buffer = new byte[16];
    public int count;

    /**
     * Return a deep copy of this state.
     */
    public Object clone(){
	MD2State c = new MD2State();
	System.arraycopy(state,0,c.state,0,48);
	System.arraycopy(checksum,0,c.checksum,0,16);
	System.arraycopy(buffer,0,c.buffer,0,16);
	c.count = count;
	return c;
    }
}
