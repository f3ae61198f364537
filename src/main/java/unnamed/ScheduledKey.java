/*
 * Immutable triple of a Timeline key, an index and a timestamp, all set once in the constructor.
 */
package unnamed;

public final class ScheduledKey {
    public final int index;
    public final Timeline key;
    public final long timestampUs;

    public ScheduledKey(Timeline key, int index, long timestampUs) {
        this.key = key;
        this.index = index;
        this.timestampUs = timestampUs;
    }
}
