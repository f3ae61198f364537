/*
 * Contract for a codec-like component. Callers can configure it, select a track and seek. They can
 * write input to and read output from ByteBuffers, queue buffers with timing, and query status,
 * format and position. They can also set flags, mode and parameters, then flush or release it.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CodecBridge {
    void configure(int index, int offset, int size, int flags, int mode);

    void flush();

    Object getFormat();

    Object getInputBuffer();

    Object getOutputBuffer();

    int getPosition();

    int getStatus(int index, int flags);

    boolean isReady();

    void queueBuffer(int index, long timeUs, long durationUs);

    int readValue(int index, int offset, int length);

    void release();

    void seek(int position);

    void selectTrack(int track);

    void setFlag(int flag, int value);

    void setMode(int mode);

    void setParameter(int key, int value);

    void writeInput(ByteBuffer buffer, int size);

    void readOutput(ByteBuffer buffer, int size);
}
