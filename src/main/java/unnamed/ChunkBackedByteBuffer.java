/*
 * Exposes a reference-counted native memory block as a byte buffer of known size that can be
 * closed. Every accessor is synchronized on the instance. All of them except getByteBuffer first
 * call checkNotClosed, which throws a closed exception once the held reference is no longer valid.
 * size bounds the reads that getByte and copyTo accept.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ChunkBackedByteBuffer implements Closeable {

    public int size;
    public ChunkRef closeableReference;

    public final void checkNotClosed() {
        synchronized(this) {
            boolean valid;
            // The inner lock is on the same monitor as the outer one and is reentrant, so it adds
            // no extra blocking.
            synchronized(this) {
                valid = ChunkRef.isValid(closeableReference);
            }

            if (!valid) {
                throw new PooledByteBuffer.ClosedException();
            }
        }
    }

    @Override
    public final synchronized void close() {
        ChunkRef.closeSafely(closeableReference);
        closeableReference = null;
    }

    public final synchronized long getNativePtr() {
        checkNotClosed();
        return ((MemoryBlock) closeableReference.get()).getNativePtr();
    }

    public final synchronized byte getByte(int position) {
        checkNotClosed();
        // Valid positions run from 0 to size - 1; with size 8, position 8 fails the second check.
        Checks.checkArgument(position >= 0);
        Checks.checkArgument(position < size);
        return ((MemoryBlock) closeableReference.get()).readByte(position);
    }

    public final synchronized void copyTo(int offset, int index, int count, byte[] buffer) {
        checkNotClosed();
        // Only the end of the source range is checked against size; with size 10, offset 6 and
        // count 4 pass, while count 5 throws.
        Checks.checkArgument(offset + count <= size);
        ((MemoryBlock) closeableReference.get()).readBytes(offset, index, count, buffer);
    }

    public final synchronized ByteBuffer getByteBuffer() {
        return ((MemoryBlock) closeableReference.get()).getByteBuffer();
    }

    public final synchronized int getCachedSize() {
        checkNotClosed();
        return size;
    }

}
