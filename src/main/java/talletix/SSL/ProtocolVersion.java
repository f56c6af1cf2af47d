/*
 * Holds an SSL major/minor version pair and writes or reads it as two fields, major first; the
 * no-argument constructor gives 3.0.
 */
package talletix.SSL;

import talletix.$75;
import talletix.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//package-private
/******************************
 *
 *   uint8 major;
 *   uint8 minor;
 *
 ******************************/
class ProtocolVersion implements $75 {
    public int major, minor;
    public ProtocolVersion(int major, int minor) {
	this.major = major;
	this.minor = minor;
    }
    public ProtocolVersion() {
	this(3, 0);
    }
    
    public void Ż(OutputStream out) throws IOException {
	out.write(major);
	out.write(minor);
    }

    public void ġĽĠclassĠnative(InputStream is) throws IOException {
	major = Utils.ĭ(is);
	minor = Utils.ĭ(is);
    }

    public int ĭĭ() {
	return 2;
    }

    public String toString() {
	// The leading "" makes the whole expression string concatenation; without it, major + '.'
	// would add the char code, giving 49 for major 3.
	return ("" + major) + '.' + minor;
    }
}
