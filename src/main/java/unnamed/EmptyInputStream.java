/*
 * A stream that is permanently at its end. Every read returns -1, available and skip return 0, and
 * close, mark and reset do nothing, so the one shared INSTANCE can serve all callers.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    public static final EmptyInputStream INSTANCE = new EmptyInputStream();

    @Override
    public final int available() {
        return 0;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void mark(int readlimit) {
    }

    /**
     * Mark support can be reported because reset never has a position to restore.
     */
    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        return -1;
    }

    @Override
    public final int read(byte[] buffer) {
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return -1;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final long skip(long n) {
        return 0;
    }
}
