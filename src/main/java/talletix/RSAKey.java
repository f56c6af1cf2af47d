/*
 * Stores an RSA modulus and exponent and converts them to and from a DER SEQUENCE of two INTEGERs.
 * The byte constructor parses that form with ASN1Element and ASN1Util, and getEncoded rebuilds it
 * the same way. Subclasses decide isPublic.
 */
package talletix;

import talletix.ASN1.ASN1Element;
import talletix.ASN1.ASN1Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;

/**
 * An RSA key: a modulus and an exponent. Its binary form is the DER
 * SEQUENCE { INTEGER modulus, INTEGER exponent }, PKCS#1's RSAPublicKey.
 */
public abstract class RSAKey implements Key{

    protected BigInteger modulus;
    protected BigInteger exponent;

    /**
     * Empty constructor.
     */
    public RSAKey(){}

    /**
     * Construct a new RSAKey.
     */
    public RSAKey(BigInteger modulus, BigInteger exponent){
	this.modulus = modulus;
	this.exponent = exponent;
    }

    /**
     * Construct a new RSAKey from the specified binary data.
     * Throws an IllegalArgumentException if the data is malformed.
     */
    public RSAKey(byte[] data){
	InputStream in = new ByteArrayInputStream(data);
	ASN1Element e = new ASN1Element();
	try{
	    // The first decode takes the SEQUENCE header, whose length is not checked. Each later
	    // decode takes an INTEGER header, whose content readValue then reads.
	    e.decode(in);
	    e.decode(in);
	    modulus = ASN1Util.readValue(e,in);
	    e.decode(in);
	    exponent = ASN1Util.readValue(e,in);
	}catch(IOException x){
	    // Wrapping keeps checked exceptions off the constructor. The IOException stays as the
	    // cause, for example an EOFException for cut data.
	    throw new IllegalArgumentException(x);
	}
    }

    /**
     * Returns true for a public key.
     */
    public abstract boolean isPublic();

    /**
     * Returns "RSA".
     */
    public String getAlgorithm(){
	return "RSA";
    }

    /**
     * Returns "PKCS#1".
     */
    public String getFormat(){
	return "PKCS#1";
    }

    /**
     * Return the binary data of this key.
     */
    public byte[] getEncoded(){
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	ASN1Element e1 = ASN1Util.toElement(modulus);
	ASN1Element e2 = ASN1Util.toElement(exponent);
	try{
	    // The SEQUENCE length is the full size of both INTEGER elements, headers included, which
	    // is why both headers are built before anything is written.
	    ASN1Util.sequence(e1.getValue()+e2.getValue()).encode(out);
	    e1.encode(out);
	    ASN1Util.writeValue(modulus,out);
	    e2.encode(out);
	    ASN1Util.writeValue(exponent,out);
	}catch(IOException x){
	    //a ByteArrayOutputStream does not throw
	}
	return out.toByteArray();
    }
}
