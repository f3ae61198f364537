/*
 * Mutable holder pairing an int count with a long timestamp, with no logic of its own.
 */
package unnamed;

public final class IntLongPair {
    public int count;
    public long timestamp;
}
