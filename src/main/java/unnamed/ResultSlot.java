package unnamed;

/**
 * Mutable holder; result stays null until something assigns it.
 */
public final class ResultSlot {
    public FlexibleHolder result;
}
