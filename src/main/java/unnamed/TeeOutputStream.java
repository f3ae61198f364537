/*
 * Sends every write, flush and close to first and then to second, in that order.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TeeOutputStream extends OutputStream {

    public final FilterOutputStream first;
    public final OutputStream second;

    public TeeOutputStream(final FilterOutputStream first, final OutputStream second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() throws IOException {
        // If first.close() throws, second is never closed; the same holds for flush and for each
        // write.
        first.close();
        second.close();
    }

    @Override
    public final void flush() throws IOException {
        first.flush();
        second.flush();
    }

    @Override
    public final void write(final byte[] b) throws IOException {
        first.write(b);
        second.write(b);
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        first.write(b, off, len);
        second.write(b, off, len);
    }

    @Override
    public final void write(final int b) throws IOException {
        first.write(b);
        second.write(b);
    }
}
