/*
 * Sets the contract for digests: reset sets up the state, update takes bytes one at a time, and
 * finish stores the result in the public hash field, which callers read afterwards.
 */
package talletix;

/**
 * An abstract message digest. Extend from this class to create
 * a digest.
 */
public abstract class Digest{

    /**
     * The result, left here by finish().
     */
    public byte[] hash;

    /**
     * Call reset() for you for a new Digest.
     */
    public Digest(){
	// This runs the subclass's reset before the subclass's own field initializers, so reset must
	// not depend on them.
	reset();
    }

    /**
     * Start over with a fresh state.
     */
    public abstract void reset();

    /**
     * Digest one byte.
     */
    public abstract void update(byte b);

    /**
     * Finish hashing and leave the result in hash.
     */
    public abstract void finish();

    /**
     * Finish hashing and say whether the result is hash.
     */
    public abstract boolean verify(byte[] hash);

    /**
     * Get the name of this digest.
     */
    public abstract String getName();
}
