package bm.mg;

public class ImageUrlConnection extends java.net.URLConnection {
	java.net.URLConnection conn;
	
	public ImageUrlConnection(java.net.URL url) throws java.io.IOException {
		super(url);
		conn = url.openConnection();
	}

	@Override
	public void connect() throws java.io.IOException {
		conn.connect();
		
	}
	
	// Wraps the underlying stream in the image loading stream.
	@Override
	public java.io.InputStream getInputStream() throws java.io.IOException {
		return new q$ImageLoad(conn.getInputStream());
	}
}
