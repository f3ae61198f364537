/*
 * Mutable pair of a slot provider and the composable content for that slot.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSlot2 {
    public SlotProvider provider;
    public ComposableLambda content;
}
