/*
 * Pairs a type, passed to the superclass together with the fixed value 2, with a buffer.
 */
package unnamed;

public final class TimedEvent extends InsetsAnimationCallback2 {
    public final ByteBuffer2 buffer;

    public TimedEvent(int type, ByteBuffer2 buffer) {
        super(type, 2);
        this.buffer = buffer;
    }
}
