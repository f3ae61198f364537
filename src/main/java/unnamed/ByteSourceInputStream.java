/*
 * Adapts either a ByteBuffer or another InputStream to the InputStream API, and every overridden
 * method switches on classId. In mode 0, reads, skips and mark/reset move the buffer's position
 * directly, and the mark field holds a saved position. In the other modes, calls pass through to
 * the wrapped stream, and mark instead holds the count that available() reports, set to 0 once the
 * wrapped stream hits end of stream. source must hold the type that matches the mode, because each
 * branch casts it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteSourceInputStream extends InputStream {
    /**
     * Mode selector: 0 means source is a ByteBuffer; 1 and the other values treat it as an
     * InputStream.
     */
    public final int classId;
    /**
     * In mode 0 this is a saved buffer position; elsewhere it is the value returned by
     * available().
     */
    public int mark;
    public Object source;

    public ByteSourceInputStream(int i) {
        this.classId = i;
    }

    @Override
    public final int available() {
        switch (classId) {
            case 0:
                // Bytes left between the buffer's position and its limit.
                return ((ByteBuffer) source).remaining();
            default:
                return this.mark;
        }
    }

    @Override
    public void close() throws IOException {
        switch (classId) {
            case 1:
                ((InputStream) source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public void mark(int i) {
        switch (classId) {
            case 0:
                synchronized (this) {
                    // Only the position is saved; the readlimit argument is ignored because the
                    // buffer keeps its data.
                    this.mark = ((ByteBuffer) source).position();
                }
                return;
            default:
                super.mark(i);
                return;
        }
    }

    @Override
    public boolean markSupported() {
        switch (classId) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public final int read() throws IOException {
        int valueWeight;
        ByteBuffer byteBuffer;
        switch (classId) {
            case 0:
                byteBuffer = (ByteBuffer) source;
                if (byteBuffer.hasRemaining()) {
                    // The mask turns the signed byte into 0..255, so byte -1 is returned as 255
                    // and cannot be mistaken for the end-of-stream -1.
                    return byteBuffer.get() & 255;
                } else {
                    return -1;
                }
            default:
                valueWeight = ((InputStream) source).read();
                if (valueWeight == -1) {
                    // At end of stream, available() drops to 0.
                    this.mark = 0;
                }
                return valueWeight;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int valueWeight;
        ByteBuffer byteBuffer;
        switch (classId) {
            case 0:
                byteBuffer = (ByteBuffer) source;
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Clamps to what is left, so a request for 10 bytes with 4 remaining copies and
                // returns 4.
                length = Math.min(length, byteBuffer.remaining());
                byteBuffer.get(buffer, offset, length);
                return length;
            default:
                valueWeight = ((InputStream) source).read(buffer, offset, length);
                if (valueWeight == -1) {
                    this.mark = 0;
                }
                return valueWeight;
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        ByteBuffer byteBuffer;
        switch (classId) {
            case 0:
                byteBuffer = (ByteBuffer) source;
                if (!byteBuffer.hasRemaining()) {
                    // An exhausted buffer returns -1 here, not 0.
                    return -1L;
                }
                byteCount = Math.min(byteCount, byteBuffer.remaining());
                // The clamp keeps byteCount within remaining(), so the cast to int cannot overflow the
                // position.
                byteBuffer.position((int) (byteCount + byteBuffer.position()));
                return byteCount;
            default:
                return ((InputStream) source).skip(byteCount);
        }
    }

    @Override
    public void reset() throws IOException {
        switch (classId) {
            case 0:
                synchronized (this) {
                    int i = this.mark;
                    // mark starts at 0, so a reset without a prior mark() rewinds to position 0;
                    // only an explicit -1 is rejected.
                    if (i == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((ByteBuffer) source).position(i);
                }
                break;
            default:
                super.reset();
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        switch (classId) {
            case 1:
                int iRead = ((InputStream) source).read(bArr);
                if (iRead == -1) {
                    this.mark = 0;
                }
                return iRead;
            default:
                // The base method routes through read(byte[], int, int), which applies this
                // class's own switch.
                return super.read(bArr);
        }
    }
}
