/*
 * Wraps a session input buffer so that no more than contentLength bytes are read from the source.
 * It returns end of stream once bytesRead reaches the limit and throws ConnectionClosedException
 * if the source ends earlier. Read, available and skip all work from bytesRead. Close drains any
 * unread remainder in 2048-byte chunks so that the rest of the body is consumed, then marks the
 * stream closed; later reads throw StreamClosedException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.hc.core5.http.ConnectionClosedException;
import org.apache.hc.core5.http.StreamClosedException;

public final class LengthLimitedInputStream extends InputStream {
    public InputStream source;
    public InputBuffer connection;
    public boolean closed;
    public long bytesRead;
    public long contentLength;

    @Override
    public final int read() throws IOException {
        int i = -1;
        if (this.closed) {
            throw new StreamClosedException();
        }

        long j = this.bytesRead;
        long j2 = this.contentLength;
        // Once the limit is reached, end of stream is reported without touching the buffer.
        if (j >= j2) {
            return -1;
        }
        int i2 = ((InputBufferImpl) this.connection).readByte(this.source);
        if (i2 == -1) {
            if (this.bytesRead < j2) {
                throw new ConnectionClosedException(Long.valueOf(j2), Long.valueOf(this.bytesRead));
            }
        } else {
            i = i2;
            // After a byte is read, j becomes the incremented count that is written back below; at
            // end of stream j keeps the old count.
            j = this.bytesRead + 1;
        }

        this.bytesRead = j;
        return i;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int available() {
        // Returns the smaller of the bytes already buffered and the bytes left in the body: 500
        // buffered with 120 left gives 120.
        return Math.min(((InputBufferImpl) this.connection).bufferLimit - ((InputBufferImpl) this.connection).bufferPosition, (int) (this.contentLength - this.bytesRead));
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        try {
            // Draining goes through read, so a source that ends too early still throws from close;
            // the finally block marks the stream closed either way.
            if (this.bytesRead < this.contentLength) {
                byte[] byteArray = new byte[2048];
                while (read(byteArray, 0, 2048) >= 0) {
                }
            }
        } finally {
            this.closed = true;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.contentLength;
        if (this.closed) {
            throw new StreamClosedException();
        }
        long j2 = this.bytesRead;
        if (j2 >= j) {
            return -1;
        }
        // Clamps the request to the bytes left: with contentLength 100, bytesRead 90 and a request
        // of 32, only 10 bytes are asked for.
        int i3 = i2 + j2 > j ? (int) (j - j2) : i2;

        int i4 = ((InputBufferImpl) this.connection).readBytes(i, i3, this.source, bArr);
        if (i4 == -1) {
            if (this.bytesRead < this.contentLength) {
                throw new ConnectionClosedException(Long.valueOf(this.contentLength), Long.valueOf(this.bytesRead));
            }
        } else if (i4 > 0) {
            this.bytesRead += i4;
        }
        return i4;
    }

    @Override
    public final long skip(long j) throws IOException {
        // Zero or negative counts skip nothing.
        if (j <= 0) {
            return 0L;
        }
        byte[] bArr = new byte[2048];
        // Never skips past the limit: skip(5000) with 3000 left reads 2048 and then 952, and
        // returns 3000.
        long min = Math.min(j, this.contentLength - this.bytesRead);
        long jRead = 0;
        while (min > 0) {
            int i = read(bArr, 0, (int) Math.min(2048L, min));
            // Stops early if read reports end of stream.
            if (i == -1) {
                break;
            }
            long j2 = i;
            jRead += j2;
            min -= j2;
        }
        return jRead;
    }
}
