/*
 * Wraps an input stream and passes each chunk it reads on to a q$ImageLoad, so the image load sees
 * the same bytes as the reader.
 */
package bm.mg;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Forwards every chunk read from the wrapped stream to the image load.
public class ImageLoadInputStream extends FilterInputStream {
    q$ImageLoad imageLoad;
    private byte[] singleByte = new byte[1];

    public ImageLoadInputStream(InputStream in, q$ImageLoad imageLoad) {
        super(in);
        this.imageLoad = imageLoad;
    }

    @Override
    public synchronized int read() throws IOException {
        // Goes through the three-argument read so single bytes reach imageLoad too; it is
        // synchronized because singleByte is shared.
        return read(singleByte, 0, 1) == -1 ? -1 : singleByte[0] & 255;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte b[]) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // End of stream (-1) and empty reads are not forwarded.
        if (n > 0) {
            imageLoad.纽(b, off, n);
        }
        return n;
    }
}
