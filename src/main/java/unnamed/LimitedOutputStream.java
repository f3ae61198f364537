/*
 * Passes bytes through a DefaultStreamCodec to a delegate stream until maxBytes have been written,
 * then silently drops the rest. After close, every write throws StreamClosedException. close
 * flushes only once and does not close the delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.hc.core5.http.StreamClosedException;

public final class LimitedOutputStream extends OutputStream {

    public StreamCodec encoder;
    public OutputStream delegate;
    public long maxBytes;
    public long bytesWritten;
    public boolean closed;

    @Override
    public final void write(final int b) throws IOException {
        if (closed) {
            throw new StreamClosedException();
        }
        if (bytesWritten < maxBytes) {
            ((DefaultStreamCodec) encoder).writeByte(b, delegate);
            bytesWritten++;
        }
    }

    @Override
    public final void write(final byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        if (closed) {
            throw new StreamClosedException();
        }
        if (bytesWritten < maxBytes) {
            // Trims the write to the remaining room. With maxBytes 10, bytesWritten 8 and len 5,
            // only 2 bytes go out and bytesWritten becomes 10. The int cast holds because the
            // remainder is below len on this branch.
            final int l = bytesWritten + len > maxBytes ? (int) (maxBytes - bytesWritten) : len;
            ((DefaultStreamCodec) encoder).writeBytes(b, off, l, delegate);
            bytesWritten += l;
        }
    }

    @Override
    public final void flush() throws IOException {
        ((DefaultStreamCodec) encoder).flushTo(delegate);
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            closed = true;
            ((DefaultStreamCodec) encoder).flushTo(delegate);
        }
    }

}
