package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that keeps the next two bytes buffered ahead of the caller. A pair of zero bytes at the
 * start, while firstRead is still set, ends the stream.
 */
public final class LookaheadInputStream extends WrappedInputStream {
    public boolean eofReached = false;
    public boolean firstRead = true;
    public int pendingFirst;
    public int pendingSecond;

    public LookaheadInputStream(InputStream inputStream, int i) {
        super(inputStream, i);
        try {
            // The constructor needs two readable bytes; a stream shorter than that fails at once.
            this.pendingFirst = inputStream.read();
            if ((this.pendingSecond = inputStream.read()) < 0) {
                Failures.fail();
                throw null;
            }
            checkBom();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true once end-of-stream has been reached, and calls handleEof only on the first
     * detection.
     */
    public final boolean checkBom() {
        // Two zero bytes mark the end of the data.
        if (!this.eofReached && this.firstRead && this.pendingFirst == 0 && this.pendingSecond == 0) {
            this.eofReached = true;
            handleEof();
        }
        return this.eofReached;
    }

    @Override
    public final int read() throws IOException {
        if (checkBom()) {
            return -1;
        }
        // Every byte returned lags the source by two: the oldest buffered byte is returned and the
        // new byte is appended.
        int read2 = this.source.read();
        if (read2 >= 0) {
            int i = this.pendingFirst;
            this.pendingFirst = this.pendingSecond;
            this.pendingSecond = read2;
            return i;
        }
        Failures.fail();
        return 0;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Small reads, and reads before the first read is done, go through the single-byte path so
        // the lookahead stays consistent.
        if (this.firstRead || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.eofReached) {
            return -1;
        }
        InputStream unwrap = this.source;
        // The buffered pair fills the first two slots and the source fills the rest, then two
        // fresh bytes are buffered. With i2=10, up to 8 bytes come from the source and the result
        // is read+2.
        int read = unwrap.read(bArr, i + 2, i2 - 2);
        if (read >= 0) {
            bArr[i] = (byte) this.pendingFirst;
            bArr[i + 1] = (byte) this.pendingSecond;
            this.pendingFirst = unwrap.read();
            this.pendingSecond = unwrap.read();
            if (this.pendingSecond >= 0) {
                return read + 2;
            }
            Failures.fail();
            return 0;
        }
        Failures.fail();
        return 0;
    }

    /**
     * Rethrows a checked exception without declaring it, using an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
