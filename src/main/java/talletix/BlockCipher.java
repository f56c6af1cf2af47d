/*
 * Turns a cipher that handles one block at a time into one that handles whole arrays. Subclasses
 * supply blockSize, encryptBlock, decryptBlock and init. encrypt and decrypt copy the requested
 * slice and reject any length that is not a whole number of blocks. They then pass each block in
 * turn to the single-block method and place its first blockSize() bytes at the same position in an
 * output of equal length.
 */
package talletix;

/**
 * An abstract block cipher. Extend from this class to create
 * a block cipher. 
 */
public abstract class BlockCipher{

    /**
     * Call init() for you for a new BlockCipher.
     */
    public BlockCipher()
    throws CryptoException{
        // init() runs from this constructor, before a subclass's own field initializers and
        // constructor body, so it must not rely on state they set.
        init();
    }

    /**
     * Size of blocks, in bytes.
     */
    public abstract int blockSize();

    /**
     * Set the key size. Does nothing by default.
     */
    public void setKeySize(int size){}

    /**
     * Encrypt an array of bytes, input[offset] to
     * input[offset+length].
     * Throws a CryptoException if length is not a multiple
     * of blockSize().
     */
    public byte[] encrypt(byte[] in, int offset, int length)
    throws CryptoException{
        
        byte data[] = new byte[length];
        int bs = blockSize();
        byte[] buf1 = new byte[bs];
	
	System.arraycopy(in,offset,data,0,length);
	
	// Example: with bs 8, a length of 20 leaves 4 and is rejected, while 16 gives two blocks; a
	// length of 0 passes and yields an empty array.
	if(data.length % bs != 0){
	    throw new CryptoException("Data size is not a multiple of block size");
	}
	
	byte[] out = new byte[data.length];

        for(int c = 0; c < data.length; c += bs){
	    // buf1 is reused for every block, so encryptBlock gets the same array each time, and only
	    // the first bs bytes of its result are kept.
	    System.arraycopy(data,c,buf1,0,bs);
	    System.arraycopy(encryptBlock(buf1),0,out,c,bs);
        }
        return out;
    }
    
    /**
     * Encrypt an array of bytes.
     * See byte[] encrypt(byte[] in, int offset, int length)
     */
    public byte[] encrypt(byte[] data)
    throws CryptoException{
        return encrypt(data, 0, data.length);
    }
    
    /**
     * Encrypt one block of data and return the encrypted data.
     */
    public abstract byte[] encryptBlock(byte[] data)
    throws CryptoException;

    /**
     * Decrypt an array of bytes.
     * Throws a CryptoException if length is not a multiple
     * of blockSize().
     */
    public byte[] decrypt(byte[] in, int offset, int length)
    throws CryptoException{

	byte[] data = new byte[length];
        int bs = blockSize();

        byte[] buf1 = new byte[bs];
	
	System.arraycopy(in,offset,data,0,length);

        //make sure it's in padded format
        if(data.length % bs != 0){
            throw new CryptoException("Data size is not a multiple of block size");
        }

        byte[] out = new byte[data.length];
        
        for(int c = 0; c < data.length; c += bs){
            System.arraycopy(data, c, buf1, 0, bs);
            System.arraycopy(decryptBlock(buf1), 0, out, c, bs);
        }
        
        return out;
    }

    /**
     * Decrypt an array of bytes.
     */
    public byte[] decrypt(byte[] data)
        throws CryptoException{
        return decrypt(data, 0, data.length);
    }
    
    /**
     * Decrypt one block of data. 'data' must be
     * exactly blockSize() bytes.
     */
    public abstract byte[] decryptBlock(byte[] data)
	throws CryptoException;

    /**
     * Get the name of this block cipher.
     */
    public abstract String getName();

    /**
     * Implement this function to initialize the block cipher.
     */
    public abstract void init() throws CryptoException; 
    
    
}
