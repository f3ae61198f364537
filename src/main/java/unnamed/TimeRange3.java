/*
 * Mutable holder of two public longs, start and end, with no check on their order.
 */
package unnamed;

public final class TimeRange3 {
    public long end;
    public long start;
}
