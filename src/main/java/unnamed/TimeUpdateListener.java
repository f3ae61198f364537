/*
 * Single-method callback receiving a long value and a ByteBuffer2.
 */
package unnamed;

public interface TimeUpdateListener {
    void onTimeUpdate(long j, ByteBuffer2 byteBuffer2);
}
