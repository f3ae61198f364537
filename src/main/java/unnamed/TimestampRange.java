/*
 * Mutable pair of long timestamps, end and start. Their order is never checked.
 */
package unnamed;

public final class TimestampRange {
    public long end;
    public long start;
}
