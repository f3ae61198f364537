/*
 * Mutable holder for an offset, a count, a visibility flag and an index.
 */
package unnamed;

public final class RangeState {
    public int offset;
    public int count;
    public boolean visible;

    public int index;
}
