/*
 * Counts the bytes read through a wrapped stream and throws an IOException at end of stream if
 * fewer than the expected length arrived. Each read path reports its count to verifyCount, which
 * adds non-negative counts to bytesRead and checks the total only when the underlying stream
 * returns -1. wrap is the way to set the expected length.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;

/**
 * Wraps an {@link InputStream} and verifies that the read length is as expected.
 */
public final class ExpectedLengthInputStream extends FilterInputStream {
    public long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream in) {
        super(in);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int readCount = super.read(buffer, offset, length);
        // A result of -1 here triggers the end-of-stream length check.
        verifyCount(readCount);
        return readCount;
    }

    @Override
    public final synchronized int read() throws IOException {
        int readCount = super.read();
        // The single-byte read counts as 1 byte, or as -1 at end of stream, so verifyCount sees
        // the same convention as the array reads.
        verifyCount(readCount >= 0 ? 1 : -1);
        return readCount;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available; for example, expectedLength 100, bytesRead 40 and in.available() 10 give 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    public static ExpectedLengthInputStream wrap(InputStream in,
                                                 long expectedLength) {
        ExpectedLengthInputStream result = new ExpectedLengthInputStream(in);
        result.expectedLength = expectedLength;
        // The store-store fence keeps the expectedLength write from being reordered after the
        // reference is published.
        VarHandle.storeStoreFence();
        return result;
    }

    public final void verifyCount(int readCount) throws IOException {
        long expectedLengthLocal = this.expectedLength;
        int bytesReadLocal = this.bytesRead;
        if (readCount >= 0) {
            this.bytesRead = bytesReadLocal + readCount;
            return;
        }
        // Throws only when bytes are still outstanding; for example, expected 100 and read 40
        // fails, while reading exactly 100 or more returns quietly.
        if (expectedLengthLocal - bytesReadLocal > 0) {
            throw new IOException(BuilderUtils.builderOfLong(expectedLengthLocal, "Failed to read all expected data, expected: ", ", but read: ").append(this.bytesRead).toString());
        }
    }
}
