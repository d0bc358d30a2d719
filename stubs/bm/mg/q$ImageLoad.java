/*
 * Stand-in for the stream that decoded the program's hidden resources: it reads through an ImageLoadInputStream
 * and leaves every byte as it is.
 */
package bm.mg;

import java.io.FilterInputStream;
import java.io.InputStream;

public class q$ImageLoad extends FilterInputStream {

	public q$ImageLoad(InputStream in) {
		super(null);
		this.in = new ImageLoadInputStream(in, this);
	}

	void 纽(byte[] b, int off, int len) {
	}
}
