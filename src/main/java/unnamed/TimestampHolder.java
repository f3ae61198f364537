/*
 * TimestampSource whose getTimestamp returns the timestamp field as last set.
 */
package unnamed;

public final class TimestampHolder implements TimestampSource {
    public long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
