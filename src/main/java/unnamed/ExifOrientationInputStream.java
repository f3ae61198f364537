/*
 * Wraps an input stream and splices a fixed byte header plus one orientation byte into it, right
 * after the wrapped stream's first two bytes. Positions 0 and 1 come from the wrapped stream,
 * positions 2 to 30 replay EXIF_HEADER without consuming any input, position 31 yields the
 * orientation byte, and later positions read straight through. One counter tracks the emitted
 * position for both read methods and for skip.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1,
            1, 18, 0, 2, 0, 0, 0, 1, 0};
    // Stream position at which the orientation byte is emitted, right after the replayed header
    public static final int EXIF_LENGTH;
    public final byte orientation;
    public int position;

    static {
        EXIF_LENGTH = 31;
    }

    public ExifOrientationInputStream(InputStream stream, int orientation) {
        super(stream);
        // The orientation must lie in -1..8. Any other value fails in the constructor, before the
        // stream is used.
        if (orientation < -1 || orientation > 8) {
            Diagnostics.fail(StringConcat.of(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Marking is refused because the position counter cannot be rewound together with the wrapped
     * stream.
     */
    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int data;
        int pos = this.position;
        int length = EXIF_LENGTH;
        if (pos < 2 || pos > length) {
            data = super.read();
        } else if (pos == length) {
            data = this.orientation;
        } else {
            data = EXIF_HEADER[pos - 2] & 0xff;
        }
        // End of stream (-1) leaves the counter unchanged, so repeated calls at the end return -1
        // again.
        if (data != -1) {
            this.position++;
        }
        return data;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0) {
            this.position = (int) (this.position + skipped);
        }
        return skipped;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        int pos = this.position;
        int length = EXIF_LENGTH;
        if (pos > length) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (pos == length) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        } else if (pos < 2) {
            // Before the header, only the bytes up to position 2 are requested, so the next call
            // starts exactly at the splice point.
            read = super.read(buffer, byteOffset, 2 - pos);
        } else {
            // Example: at position 2 with a 100-byte request, 29 header bytes are copied and the
            // counter reaches 31. The next call then returns only the orientation byte.
            int count = Math.min(length - pos, byteCount);
            System.arraycopy(EXIF_HEADER, this.position - 2, buffer, byteOffset, count);
            read = count;
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }
}
