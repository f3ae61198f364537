/*
 * A Slot subclass; the reader constructor ignores its argument and passes 0 to super.
 */
package unnamed;

public final class DefaultSlot extends Slot {
    public DefaultSlot(SlotReader reader) {
        super(0);
    }

    public DefaultSlot(int data) {
        super(data);
    }
}
