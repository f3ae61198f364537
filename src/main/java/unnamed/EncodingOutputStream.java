/*
 * Adapts a StreamCodec to the OutputStream API by passing every write, together with the sink, to
 * the encoder. The encoder must be a DefaultStreamCodec because each call casts to that type, and
 * both fields must be set before use. After close, writes throw StreamClosedException, but flush
 * still reaches the encoder.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.hc.core5.http.StreamClosedException;

public final class EncodingOutputStream extends OutputStream {
   public OutputStream sink;
   public StreamCodec encoder;
   /**
    * Set by the first close, so a second close does nothing and the final flush happens only once.
    */
   public boolean closed;

   @Override
   public final void write(byte[] bytes) throws IOException {
      // Goes through the ranged write so that array writes get the same closed check.
      this.write(bytes, 0, bytes.length);
   }

   @Override
   public final void write(int value) throws IOException {
      if (this.closed) {
         throw new StreamClosedException();
      } else {
         StreamCodec encoder = this.encoder;
         OutputStream sink = this.sink;
         ((DefaultStreamCodec)encoder).writeByte(value, sink);
      }
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         // The stream is marked closed before the flush, so later writes are refused even if the
         // flush throws. Closing flushes the encoder into the sink but does not close the sink.
         this.closed = true;
         StreamCodec encoder = this.encoder;
         OutputStream sink = this.sink;
         ((DefaultStreamCodec)encoder).flush(sink);
      }
   }

   @Override
   public final void flush() throws IOException {
      StreamCodec encoder = this.encoder;
      OutputStream sink = this.sink;
      ((DefaultStreamCodec)encoder).flush(sink);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      if (this.closed) {
         throw new StreamClosedException();
      } else {
         StreamCodec encoder = this.encoder;
         OutputStream sink = this.sink;
         ((DefaultStreamCodec)encoder).write(bytes, offset, length, sink);
      }
   }
}
