/*
 * Serializes the change-cipher-spec message as a single byte. Ż writes it, ġĽĠclassĠnative
 * consumes the field without keeping it, and ĭĭ gives the size.
 */
package talletix.SSL;

import talletix.$75;
import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//package-private
/**********************************************
 *
 *       enum { change_cipher_spec(1), (255) } Type;
 *
 *       struct {
 *           Type type;
 *       } ChangeCipherSpec;

 **********************************************/
class ChangeCipherSpec implements $75 {
    /**
     * Always writes 1, the change_cipher_spec value from the struct above.
     */
    public void Ż(OutputStream out) throws IOException {
	out.write(1);
    }

    public void ġĽĠclassĠnative(InputStream is) throws IOException {
	Utils.ĭ(is);
    }

    public int ĭĭ() {
	return 1;
    }
}
