/*
 * Holds a start and an end AtomicLong with no logic; both fields start null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampPair {
    public AtomicLong startTime;
    public AtomicLong endTime;
}
