/*
 * Reads each named file to its end through a DigestInputStream over an MD2 digest. It then prints
 * the digest in hex through HexOutputStream, followed by two spaces and the file's name.
 */
import talletix.DigestInputStream;
import talletix.HexOutputStream;
import talletix.MD2;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Prints the MD2 digest of each file given, in hex, and the file's name.
 */
public class Example{
    public static void main(String[] args) throws IOException{
	for(int c = 0; c < args.length; ++c){
	    DigestInputStream in = new DigestInputStream(new FileInputStream(args[c]), new MD2());
	    byte[] buf = new byte[4096];
	    while(in.read(buf, 0, buf.length) != -1);
	    in.close();
	    HexOutputStream hex = new HexOutputStream(System.out);
	    hex.write(in.finish());
	    hex.flush();
	    System.out.println("  " + args[c]);
	}
    }
}
