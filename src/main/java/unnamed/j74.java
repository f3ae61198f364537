/*
 * Wraps the stream in field a and forwards each InputStream call to it. The read and skip methods
 * store any IOException in b before rethrowing it, so callers can inspect the failure after the
 * exception was caught. available, close, mark and reset pass exceptions through without storing
 * them.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class j74 extends InputStream {

   public static final ArrayDeque c = new ArrayDeque(0);
   public com.bumptech.glide.load.resource.bitmap.a a;
   // Keeps the last IOException thrown by the wrapped stream
   public IOException b;


   @Override
   public final int read(byte[] buffer) throws IOException {
      int count;
      try {
         count = this.a.read(buffer);
      } catch (IOException e) {
         // b is overwritten and never cleared, so it keeps the most recent failure even after
         // later successful reads.
         this.b = e;
         throw e;
      }

      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count;
      try {
         count = this.a.read(buffer, offset, length);
      } catch (IOException e) {
         this.b = e;
         throw e;
      }

      return count;
   }

   @Override
   public final int available() throws IOException {
      return this.a.available();
   }

   @Override
   public final void close() throws IOException {
      this.a.close();
   }

   @Override
   public final void mark(int readLimit) {
      this.a.mark(readLimit);
   }

   @Override
   public final boolean markSupported() {
      // Reports mark support whatever the wrapped stream supports; mark and reset are only
      // delegated.
      return true;
   }

   @Override
   public final int read() throws IOException {
      int value;
      try {
         value = this.a.read();
      } catch (IOException e) {
         this.b = e;
         throw e;
      }

      return value;
   }

   @Override
   public final synchronized void reset() throws IOException {
      this.a.reset();
   }

   @Override
   public final long skip(long count) throws IOException {
      long skipped;
      try {
         skipped = this.a.skip(count);
      } catch (IOException e) {
         this.b = e;
         throw e;
      }

      return skipped;
   }
}
