package unnamed;

/**
 * Told when a receiver row of ReceiverAdapter is selected or deselected (its selectListener and
 * deselectListener).
 */
public interface SelectionListener {
}
