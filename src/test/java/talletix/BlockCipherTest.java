/*
 * Checks BlockCipher's multi-block encrypt and decrypt using a 4-byte toy cipher that is easy to
 * work by hand. Input that is not a whole number of blocks must throw CryptoException.
 */
package talletix;

import static org.junit.Assert.*;

import org.junit.Test;

public class BlockCipherTest{

    // A caller's own 4-byte cipher: rotate the block left by one byte, then XOR 0x5a.
    static class RotateCipher extends BlockCipher{
	RotateCipher() throws CryptoException{}
	public int blockSize(){ return 4; }
	public String getName(){ return "Rotate"; }
	public void init(){}
	public byte[] encryptBlock(byte[] data){
	    byte[] out = new byte[4];
	    for(int c = 0; c < 4; ++c)
		out[c] = (byte)(data[(c + 1) % 4] ^ 0x5a);
	    return out;
	}
	public byte[] decryptBlock(byte[] data){
	    byte[] out = new byte[4];
	    for(int c = 0; c < 4; ++c)
		out[(c + 1) % 4] = (byte)(data[c] ^ 0x5a);
	    return out;
	}
    }

    @Test
    public void encryptsAndDecryptsBlockByBlock() throws CryptoException{
	BlockCipher cipher = new RotateCipher();
	byte[] plain = {9, 9, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 9};
	// Offset 2 and length 12 skip the two leading 9s and the trailing 9, leaving three blocks
	// holding 0 to 11.
	byte[] encrypted = cipher.encrypt(plain, 2, 12);
	assertArrayEquals(new byte[]{0x5b, 0x58, 0x59, 0x5a, 0x5f, 0x5c, 0x5d, 0x5e,
				     0x53, 0x50, 0x51, 0x52}, encrypted);
	byte[] decrypted = cipher.decrypt(encrypted);
	for(int c = 0; c < 12; ++c)
	    assertEquals(c, decrypted[c]);
    }

    @Test
    public void refusesPartialBlocks() throws CryptoException{
	BlockCipher cipher = new RotateCipher();
	try{
	    // Six bytes is one and a half blocks.
	    cipher.encrypt(new byte[6]);
	    fail("encrypt took 6 bytes");
	}catch(CryptoException e){}
	try{
	    // Seven bytes taken from a ten-byte array is still not a whole number of blocks.
	    cipher.decrypt(new byte[10], 0, 7);
	    fail("decrypt took 7 bytes");
	}catch(CryptoException e){}
    }
}
