package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every argument of one composable call so it can be replayed as a slot function.
 */
public final class ComposeCallStub implements SlotFunction {

    public Modifier state;
    public SlotFunction leadingSlot;
    public SlotFunction trailingSlot;
    public SlotFunction prefixSlot;
    public SlotFunction suffixSlot;
    public int flags;
    public long startOffset;
    public long endOffset;
    public TextStyleValue textStyle;
    public ComposableLambda content;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier state = this.state;
        SlotFunction leadingSlot = this.leadingSlot;
        SlotFunction trailingSlot = this.trailingSlot;
        SlotFunction prefixSlot = this.prefixSlot;
        SlotFunction suffixSlot = this.suffixSlot;
        int flagsValue = this.flags;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        TextStyleValue textStyle = this.textStyle;
        ComposableLambda content = this.content;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();

        // Bit 1 is forced in the changed flags on each replay before they are updated.
        ComposeStubHelper.invokeStub(
                state, leadingSlot, trailingSlot, prefixSlot, suffixSlot,
                flagsValue, startOffset, endOffset, textStyle, content,
                c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);

        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
