/*
 * Declares what a media codec wrapper offers: getting input and output buffers by index, queueing
 * filled input (plain or secure), dequeuing and releasing output, changing parameters, output
 * surface and buffer setup, and the lifecycle calls start, flush and release.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecAdapter {
    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    /**
     * Implementations that don't override this report every format as unsupported.
     */
    default boolean supportsFormat(FormatDescriptor format) {
        return false;
    }

    void setParameters(Bundle bundle);

    void setOutputSurface(Surface surface);

    MediaFormat getOutputFormat();

    void setCallback(CodecCallback callback, Handler handler);

    void start();

    void queueInputBuffer(int i, CryptoData cryptoData, long j, int i2);

    void queueSecureInputBuffer(int i, long j, int i2, int i3);

    void setOutputTimestamp(int i, long j);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int i);

    void flush();

    void release();

    /**
     * The default runs the dispatcher at once on the calling thread instead of handing it
     * elsewhere.
     */
    default void postTask(TaskDispatcher taskDispatcher) {
        taskDispatcher.run();
    }

    int getBufferCount();

    void setCodecSpecificData(ArrayList arrayList);

    void setBufferConfigs(ArrayList arrayList);

    void releaseBuffer(int i);
}
