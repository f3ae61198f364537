/*
 * Time-indexed source of frames and values, with a clock and an end time.
 */
package unnamed;

public interface TimelineSource {
    boolean isEmpty();

    FloatSequence getFrame(long frameInterval);

    /**
     * A time exactly equal to getEnd already counts as past the end.
     */
    default boolean isAfterEnd(long frameInterval) {
        return frameInterval >= getEnd();
    }

    long getEnd();

    SequenceConverter getClock();

    Object getValueAt(long frameInterval);

    Object getCurrent();
}
