/*
 * Opens connections: URLs whose protocol equals aJ$bp.묓("") lose their first three characters and
 * go to ImageUrlConnection; other URLs open their own.
 */
package bm.mg;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

   protected URLConnection openConnection(URL url) throws IOException {
      if(url.getProtocol().equals(aJ$bp.묓(""))) {
         return new ImageUrlConnection(new URL(url.toString().substring(3)));
      } else {
         return url.openConnection();
      }
   }
}
