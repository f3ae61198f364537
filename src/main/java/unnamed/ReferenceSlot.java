/*
 * Mutable pair of a counter and a SlotNode, with no behaviour of its own.
 */
package unnamed;

public final class ReferenceSlot {
    public int count;
    public SlotNode node;
}
