/*
 * Limits reading from the wrapped source to a fixed byte count. remaining counts down, and
 * onExhausted is called once it reaches zero, or immediately at construction when length is 0. If
 * the source ends before the count is used up, Failures.truncated is called with the declared
 * length and the bytes still owed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends BoundedInputStream {
    /**
     * Shared zero-length result that readRemaining returns when nothing is left, so no array is
     * allocated.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int length;
    public int remaining;

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int read = source.read();
        if (read >= 0) {
            if (--remaining == 0) {
                onExhausted();
            }
            return read;
        }
        Failures.truncated(length, remaining);
        return 0;
    }

    public LimitedInputStream(InputStream stream, int length) {
        super(stream, length);
        if (length < 0) {
            Failures.illegalArgument("negative lengths not allowed");
            throw null;
        }
        this.length = length;
        remaining = length;
        if (length == 0) {
            onExhausted();
        }
    }

    @Override
    public final int remainingLength() {
        return remaining;
    }

    public final byte[] readRemaining() throws IOException {
        int remaining = this.remaining;
        if (remaining == 0) {
            return EMPTY_BYTES;
        }
        byte[] bytes = new byte[remaining];
        // Example: with remaining 10, readFully returning 10 leaves 0, so the whole array is
        // returned; if it returns 7, 3 bytes are still owed and truncation is reported.
        if ((this.remaining = remaining - StreamUtils.readFully(0, remaining, source, bytes)) == 0) {
            onExhausted();
            return bytes;
        }
        Failures.truncated(length, this.remaining);
        return null;
    }

    @Override
    public final int read(byte[] bytes, int offset, int len) throws IOException {
        int remaining = this.remaining;
        if (remaining == 0) {
            return -1;
        }
        // Never asks the source for more than the limit allows: len 100 with 30 left requests 30.
        int min = Math.min(len, remaining);
        int read = source.read(bytes, offset, min);
        if (read >= 0) {
            if ((this.remaining -= read) == 0) {
                onExhausted();
            }
            return read;
        }
        Failures.truncated(length, this.remaining);
        return 0;
    }
}
