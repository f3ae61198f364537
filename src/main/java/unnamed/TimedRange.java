/*
 * Plain mutable holder for a start and end long value and their TimeSource.
 */
package unnamed;

public final class TimedRange {

    public long startMillis;

    public long endMillis;

    public TimeSource source;
}
