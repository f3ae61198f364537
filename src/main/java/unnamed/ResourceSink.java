/*
 * Declares operations for pushing timestamped items, skipping by milliseconds, peeking, flushing,
 * acquiring and releasing.
 */
package unnamed;

public interface ResourceSink {
    Object acquire();

    void push(TimestampedItem timestamped);

    void skip(long ms);

    Object peek();

    void flush();

    void release();
}
