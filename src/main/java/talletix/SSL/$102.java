/*
 * Holds a session ID as raw bytes and prints it as lowercase hex through Utils.toHexString.
 */
package talletix.SSL;

import talletix.Utils;

//package-private
/******************************
 *
 *   opaque SessionID<0..32>;
 *
 ******************************/
class $102 {
    public byte[] id;

    public String toString() {
	return Utils.toHexString(id);
    }
}
