/*
 * Holds and serializes the one-byte content type that opens each SSL record. Ż writes the public
 * type field, ġĽĠclassĠnative refills it, ĭĭ reports its one-byte size, and toString names the
 * type for logging.
 */
package talletix.SSL;

import talletix.$75;
import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//package-private
/*********************************************
 *
 *    enum {
 *       change_cipher_spec(20), alert(21), handshake(22),
 *       application_data(23), (255)
 *  } ContentType;
 *
 *
 *********************************************/
class ContentType implements $75 {
    public static final int CHANGE_CIPHER_SPEC = 20;
    public static final int ALERT = 21;
    public static final int HANDSHAKE = 22;
    public static final int APPLICATION_DATA = 23;
    public int type;
    
    /**
     * With no argument the type defaults to application_data, 23.
     */
    public ContentType() {
	type = APPLICATION_DATA;
    }

    public ContentType(int type) {
	this.type = type;
    }
    
    public void Ż(OutputStream out) throws IOException {
	out.write(type);
    }

    /**
     * Overwrites type in place, so one instance can be reused across reads.
     */
    public void ġĽĠclassĠnative(InputStream is) throws IOException {
	type = Utils.ĭ(is);
    }

    public int ĭĭ() {
	return 1;
    }

    public String toString() {
	switch(type) {
	case CHANGE_CIPHER_SPEC:
	    return "change_cipher_spec";
	case ALERT:
	    return "alert";
	case HANDSHAKE:
	    return "handshake";
	case APPLICATION_DATA:
	    return "application_data";
	// Any value outside 20 to 23, for instance 24, prints as "unknown".
	default:
	    return "unknown";
	}	    
    }
}
