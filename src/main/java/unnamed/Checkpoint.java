/*
 * Mutable holder pairing an int index with a long offset.
 */
package unnamed;

public final class Checkpoint {
    public int index;
    public long offset;
}
