/*
 * Carries one plaintext record's content type, version and fragment. The struct's length field is
 * not stored, because it equals fragment.length.
 */
package talletix.SSL;

//package-private
/******************************
 *
 * struct {
 *   ContentType type;
 *   ProtocolVersion version;
 *   uint16 length;
 *   opaque fragment[SSLPlaintext.length];
 * } SSLPlaintext;
 *
 ******************************/
class $104 {
    public ContentType contentType;
    public ProtocolVersion version;
    public byte[] fragment;
}
