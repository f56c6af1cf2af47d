/*
 * Marks an RSAKey as public: the constructors only pass modulus, exponent or raw data on to
 * RSAKey, and isPublic answers true, where RSAPrivateKey answers false.
 */
package talletix;

import java.math.BigInteger;
import java.security.PublicKey;

/**
 * An RSA public key.
 */

public class RSAPublicKey extends RSAKey implements PublicKey{
    
    /**
     * Construct a new RSAPublicKey from
     * the specified binary data.
     */
    public RSAPublicKey(byte[] data){
        super(data);
    }
    
    /**
     * Construct a new RSAPublicKey.
     */
    public RSAPublicKey(BigInteger modulus, BigInteger exponent){
        super(modulus, exponent);
    }

    /**
     * Empty constructor.
     */
    public RSAPublicKey(){}

    /**
     * Returns true.
     */
    public boolean isPublic(){
        return true;
    }

}
