/*
 * Runnable that hands buffer to the static a method of JavaI420Buffer when kind is 0, or of
 * YuvConverter for any other kind. buffer must be set before run.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.webrtc.JavaI420Buffer;
import org.webrtc.YuvConverter;

public final class ReleaseBufferRunnable implements Runnable {
    public final int kind;
    public ByteBuffer buffer;

    public ReleaseBufferRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ByteBuffer byteBuffer = this.buffer;
        switch (i) {
            case 0:
                JavaI420Buffer.a(byteBuffer);
                break;
            default:
                YuvConverter.a(byteBuffer);
                break;
        }
    }
}
