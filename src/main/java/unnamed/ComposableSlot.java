package unnamed;

/**
 * Pairs a slot provider with its composable content.
 */
public final class ComposableSlot {
    public SlotProvider provider;
    public androidx.compose.runtime.internal.a content;
}
