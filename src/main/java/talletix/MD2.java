/*
 * Computes a 16-byte MD2 digest over bytes fed one at a time. update buffers 16 bytes and then
 * runs transform, which folds the block into a running 16-byte checksum and mixes a 48-byte state.
 * finish pads, mixes in the checksum and copies the first 16 state bytes to hash, then puts the
 * saved state back.
 */
package talletix;

/**
 * The MD2 Digest algorithm, RFC 1319.
 */
public class MD2 extends Digest{

    /**
     * The permutation of 0 to 255 made from the digits of pi.
     */
    private static final int[] S = {
	41, 46, 67, 201, 162, 216, 124, 1, 61, 54, 84, 161,
	236, 240, 6, 19, 98, 167, 5, 243, 192, 199, 115, 140,
	152, 147, 43, 217, 188, 76, 130, 202, 30, 155, 87, 60,
	253, 212, 224, 22, 103, 66, 111, 24, 138, 23, 229, 18,
	190, 78, 196, 214, 218, 158, 222, 73, 160, 251, 245, 142,
	187, 47, 238, 122, 169, 104, 121, 145, 21, 178, 7, 63,
	148, 194, 16, 137, 11, 34, 95, 33, 128, 127, 93, 154,
	90, 144, 50, 39, 53, 62, 204, 231, 191, 247, 151, 3,
	255, 25, 48, 179, 72, 165, 181, 209, 215, 94, 146, 42,
	172, 86, 170, 198, 79, 184, 56, 210, 150, 164, 125, 182,
	118, 252, 107, 226, 156, 116, 4, 241, 69, 157, 112, 89,
	100, 113, 135, 32, 134, 91, 207, 101, 230, 45, 168, 2,
	27, 96, 37, 173, 174, 176, 185, 246, 28, 70, 97, 105,
	52, 64, 126, 15, 85, 71, 163, 35, 221, 81, 175, 58,
	195, 92, 249, 206, 186, 197, 234, 38, 44, 83, 13, 110,
	133, 40, 132, 9, 211, 223, 205, 244, 65, 129, 77, 82,
	106, 220, 55, 200, 108, 193, 171, 250, 36, 225, 123, 8,
	12, 189, 177, 74, 120, 136, 149, 139, 227, 99, 232, 109,
	233, 203, 213, 254, 59, 0, 29, 57, 242, 239, 183, 14,
	102, 88, 208, 228, 166, 119, 114, 248, 235, 117, 75, 10,
	49, 68, 80, 180, 143, 237, 31, 26, 219, 153, 141, 51,
	159, 17, 131, 20
    };

    public MD2State state;
    
    /**
     * Creates a fresh state and a zeroed hash.
     */
    public void reset(){
	state = new MD2State();
	hash = new byte[16];
    }
    
    /**
     * Digest one byte; every 16 bytes make a block.
     */
    public void update(byte b){
	state.buffer[state.count++] = b;
	if(state.count == 16){
	    transform(state.buffer);
	    state.count = 0;
	}
    }

    /**
     * Digest one 16-byte block: update the checksum, then run the
     * 18 rounds over the 48-byte state.
     */
    protected void transform(byte[] block){
	byte[] x = state.state;
	// l carries the last checksum byte: it starts from checksum[15] of the previous block, and
	// each checksum[j] is XORed with S indexed by block[j] XOR l, the new value becoming l.
	int l = state.checksum[15] & 0xff;
	for(int j = 0; j < 16; ++j){
	    x[16+j] = block[j];
	    x[32+j] = (byte)(block[j] ^ x[j]);
	    l = state.checksum[j] ^= S[(block[j] ^ l) & 0xff];
	    l &= 0xff;
	}
	int t = 0;
	// Eighteen passes over 48 bytes: each byte is XORed with S[t] and becomes the next t, and
	// after pass j, t grows by j modulo 256.
	for(int j = 0; j < 18; ++j){
	    for(int k = 0; k < 48; ++k){
		t = (x[k] ^= S[t]) & 0xff;
	    }
	    t = (t + j) & 0xff;
	}
    }
    
    /**
     * Tells the Digest to finish hashing: pads, digests the checksum
     * and leaves the result in hash. The state is restored afterwards,
     * so hashing can go on.
     */
    public void finish(){
	MD2State oldState = (MD2State)state.clone();
	// pad is between 1 and 16: with 13 buffered bytes, three bytes of value 3 are added; with none
	// buffered, a whole block of sixteen 16s is added.
	int pad = 16 - state.count;
	for(int c = 0; c < pad; ++c)
	    update((byte)pad);
	// The checksum is copied because transform rewrites state.checksum while reading its block.
	byte[] sum = new byte[16];
	System.arraycopy(state.checksum,0,sum,0,16);
	transform(sum);
	hash = new byte[16];
	System.arraycopy(state.state,0,hash,0,16);
	state = oldState;
    }
    
    /**
     * Finishes hashing and returns true if hash is the result.
     */
    public boolean verify(byte[] hash){
	// finish() runs first, so hash is refreshed even when the given array has the wrong length.
	finish();
	if(hash.length != 16)
	    return false;
	for(int c = 0; c < 16; ++c){
	    if(hash[c] != this.hash[c])
		return false;
	}
	return true;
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
