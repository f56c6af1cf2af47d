/*
 * Holds an RSA private key: modulus and exponent from RSAKey plus the public exponent, two primes,
 * two exponents and a coefficient. decode and encode read and write them as one ASN.1 sequence of
 * nine integers in a fixed order: version, modulus, publicExponent, exponent, prime1, prime2,
 * exponent1, exponent2, coefficient. length() repeats encode's size computation, and getPublicKey
 * builds the matching public key from modulus and publicExponent.
 */
package talletix;

import talletix.ASN1.ASN1Element;
import talletix.ASN1.ASN1Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;

/**
 * An RSA private key.
 */
public class RSAPrivateKey extends RSAKey implements PrivateKey, Encodable{


    /**
     * The modulus-and-exponent constructor and the empty one leave these null; decode fills them.
     */
    protected BigInteger publicExponent;
    protected BigInteger prime1;
    protected BigInteger prime2;
    protected BigInteger exponent1;
    protected BigInteger exponent2;
    protected BigInteger coefficient;

    /**
     * Construct a new RSAPrivateKey from
     * the specified binary data.
     */
    public RSAPrivateKey(byte[] data){
        super(data);
    }
    
    /**
     * Construct a new RSAPrivateKey.
     */
    public RSAPrivateKey(BigInteger modulus, BigInteger exponent){
        super(modulus, exponent);
    }

    /**
     * Empty constructor.
     */
    public RSAPrivateKey(){}

    /**
     * Load a keyfile
     */
    public RSAPrivateKey(File file) 
	throws FileNotFoundException, IOException{
	FileInputStream in = new FileInputStream(file);
	// The stream is closed in finally, so it is released even when decode throws.
	try{
	    decode(in);
	}finally{
	    in.close();
	}
    }

    /**
     * Returns false. Use getPublicKey() to get an RSAPublicKey.
     *
     */
    public boolean isPublic(){
        return false;
    }

    /**
     * Read in the PrivateKey from the ASN encoded InputStream.
     */
    public void decode(InputStream in) throws IOException{
	ASN1Element e = new ASN1Element();
	// The first decode reads the outer sequence header; every later decode reads one integer's
	// header, and readValue then reads that integer's value.
	e.decode(in);
	e.decode(in);
	//version, ignored
	ASN1Util.readValue(e,in);
	e.decode(in);
	modulus = ASN1Util.readValue(e,in);
	e.decode(in);
	publicExponent = ASN1Util.readValue(e,in);
	e.decode(in);
	// The third integer goes into the inherited exponent field, which getPublicKey does not use.
	exponent = ASN1Util.readValue(e,in);
	e.decode(in);
	prime1 = ASN1Util.readValue(e,in);
	e.decode(in);
	prime2 = ASN1Util.readValue(e,in);
	e.decode(in);
	exponent1 = ASN1Util.readValue(e,in);
	e.decode(in);
	exponent2 = ASN1Util.readValue(e,in);
	e.decode(in);
	coefficient = ASN1Util.readValue(e,in);
    }
    
    /**
     * Encode the RSAPrivateKey and the parameters to the OutputStream.
     */
    public void encode(OutputStream out) throws IOException{
	//encode version = 0
	ASN1Element e1 = ASN1Util.toElement(0);
        ASN1Element e2 = ASN1Util.toElement(modulus);
        ASN1Element e3 = ASN1Util.toElement(publicExponent);
        ASN1Element e4 = ASN1Util.toElement(exponent);
        ASN1Element e5 = ASN1Util.toElement(prime1);
        ASN1Element e6 = ASN1Util.toElement(prime2);
	ASN1Element e7 = ASN1Util.toElement(exponent1);
	ASN1Element e8 = ASN1Util.toElement(exponent2);
	ASN1Element e9 = ASN1Util.toElement(coefficient);
        // body is the sum passed to sequence() to build the outer header; length() computes the
        // same sum, so a field change here must be made there too.
        int body = e1.getValue()+e2.getValue()+e3.getValue()+e4.getValue()
	    +e5.getValue()+e6.getValue()+e7.getValue()+e8.getValue()
	    +e9.getValue();
	ASN1Element e = ASN1Util.sequence(body);
	e.encode(out);
	// Each element header is followed at once by its value, in the same order decode reads them.
	e1.encode(out);
	ASN1Util.writeValue(0,out);
	e2.encode(out);
	ASN1Util.writeValue(modulus,out);
	e3.encode(out);
	ASN1Util.writeValue(publicExponent,out);
	e4.encode(out);
	ASN1Util.writeValue(exponent,out);
	e5.encode(out);
	ASN1Util.writeValue(prime1,out);
	e6.encode(out);
	ASN1Util.writeValue(prime2,out);
	e7.encode(out);
	ASN1Util.writeValue(exponent1,out);
	e8.encode(out);
	ASN1Util.writeValue(exponent2,out);
	e9.encode(out);
	ASN1Util.writeValue(coefficient,out);
    }
    
    /**
     * Return the size in bytes an encoded Key will be.
     */
    public int length(){
	ASN1Element e1 = ASN1Util.toElement(0);
        ASN1Element e2 = ASN1Util.toElement(modulus);
        ASN1Element e3 = ASN1Util.toElement(publicExponent);
        ASN1Element e4 = ASN1Util.toElement(exponent);
        ASN1Element e5 = ASN1Util.toElement(prime1);
        ASN1Element e6 = ASN1Util.toElement(prime2);
	ASN1Element e7 = ASN1Util.toElement(exponent1);
	ASN1Element e8 = ASN1Util.toElement(exponent2);
	ASN1Element e9 = ASN1Util.toElement(coefficient);
        int body = e1.getValue()+e2.getValue()+e3.getValue()+e4.getValue()
	    +e5.getValue()+e6.getValue()+e7.getValue()+e8.getValue()
	    +e9.getValue();
	// Returns the size reported for the whole sequence, computed as encode does but without
	// writing anything.
	return ASN1Util.sequence(body).getValue();
    }

    /**
     * Return the RSAPublicKey equivalent of this RSAPrivateKey.
     */
    public RSAPublicKey getPublicKey(){
        // publicExponent comes from decode; on a key built from modulus and exponent it is null.
        return new RSAPublicKey(modulus, publicExponent);
    }


}
