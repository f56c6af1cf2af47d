/*
 * Models one SSL record: a content type, a protocol version and a fragment, limited to 16384 bytes
 * on read. Ż writes type, version, length and fragment in that order, ġĽĠclassĠnative reads them
 * back in the same order, and ĭĭ sums their sizes.
 */
package talletix.SSL;

import talletix.$75;
import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// package-private SSL record
/******************************
 *
 * struct {
 *   uint8   type
 *   uint8   majorVersion;
 *   uint8   minorVersion;
 *   uint16  length; 
 *   opaque  data[length]; 
 *} SSLRecord;
 */
class SSLRecord implements $75 {
    public ContentType contentType;
    public ProtocolVersion version;
    public byte[] fragment;
    
    /**
     * Constructors without a type default to application_data, and those without a version default
     * to 3.0.
     */
    public SSLRecord(byte[] fragment) {
	this(ContentType.APPLICATION_DATA,
	     new ProtocolVersion(),
	     fragment, 0, fragment.length);
    }

    public SSLRecord(byte[] buffer, int offset, int length) {
	this(ContentType.APPLICATION_DATA,
	     new ProtocolVersion(),
	     buffer, offset, length);
    }

    public SSLRecord(int type, byte[] fragment) {
	this(type, new ProtocolVersion(), fragment, 0, fragment.length);
    }
    
    public SSLRecord(int type, byte[] buffer, int offset, int length) {
	this(type, new ProtocolVersion(), buffer, offset, length);
    }
    
    public SSLRecord(int type, ProtocolVersion version, byte[] fragment) {
	this(type, version, fragment, 0, fragment.length);
    }
    
    public SSLRecord(int type, ProtocolVersion version,
		     byte[] buffer, int offset, int length) {
	this.contentType = new ContentType(type);
	this.version = version;
	// Copies the slice, so later changes to the caller's buffer do not reach the record.
	this.fragment = new byte[length];
	System.arraycopy(buffer, offset, this.fragment, 0, length);
    }
    
    /**
     * Takes the given record's field references as they are, without copying.
     */
    public SSLRecord($105 record) {
	contentType = record.ľľĽ;
	version = record.nullĠboolean;
	fragment = record.ifĠĥ;
    }

    public SSLRecord($104 rpr) {
	this(new $105(rpr));
    }

    public void Ż(OutputStream out) throws IOException {
	contentType.Ż(out);
	version.Ż(out);
	Utils.żżĠnew((short) fragment.length, out);
	out.write(fragment);
    }

    /**
     * Fills the existing contentType and version objects in place, so they must be non-null, as
     * every constructor leaves them.
     */
    public void ġĽĠclassĠnative(InputStream is) throws IOException {
	contentType.ġĽĠclassĠnative(is);
	version.ġĽĠclassĠnative(is);
	short length = Utils.įĠś(is);
	// The mask reads length as unsigned, so a negative short such as -1 becomes 65535 and is
	// rejected before reaching new byte[] below.
	if((length & 0xffff) > 16384)
	    throw new IOException("fragment longer than 2^14 bytes");
	fragment = new byte[length];
	Utils.ĳ18(fragment, is);
    }
    public int ĭĭ() {
	// The 2 counts the uint16 length field; a 100-byte fragment gives 1 + 2 + 2 + 100 = 105.
	return contentType.ĭĭ()
	    + version.ĭĭ()
	    + 2
	    + fragment.length;
    }

    public String toString() {
	return "Type " + contentType.toString()
	    + ", version " + version.toString()
	    + ", length=" + fragment.length
	    + ", contents=\n" + Utils.toHexString(fragment);
    }
}
