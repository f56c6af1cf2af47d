/*
 * Holds a compressed record built from a $104 by carrying its three fields over.
 */
package talletix.SSL;

//package-private
/******************************
 *
 * struct {
 *   ContentType type;
 *   ProtocolVersion version;
 *   uint16 length;
 *   opaque fragment[SSLCompressed.length];
 * } SSLCompressed;
 *
 ******************************/
class $105 {
    public ContentType ľľĽ;
    public ProtocolVersion nullĠboolean;
    public byte[] ifĠĥ;

    /**
     * Applies the null compression method: the fields carry over.
     */
    public $105($104 plaintext) {
	// The references are shared, not copied, so the fragment array is the plaintext's own and a
	// change to one shows in the other.
	ľľĽ = plaintext.contentType;
	nullĠboolean = plaintext.version;
	ifĠĥ = plaintext.fragment;
    }
}
