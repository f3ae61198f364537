/*
 * Supplies a long timestamp on request through a single getter.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
