/*
 * Closeable view of one MediaCodec output buffer: its bytes, buffer info, size, end-of-stream flag
 * and timestamp.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface OutputBuffer extends AutoCloseable {
    ByteBuffer getBuffer();

    MediaCodec.BufferInfo getBufferInfo();

    long size();

    boolean isEndOfStream();

    long getTimestamp();
}
