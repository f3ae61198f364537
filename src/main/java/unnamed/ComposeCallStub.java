/*
 * Captures every argument of one composable call in fields, and replays them into
 * ComposeStubHelper.invokeStub whenever the Compose runtime invokes it with a Composer and an
 * Integer. All fields must be filled in before the first invoke. The object can then be invoked
 * again with the same captured values.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposeCallStub implements Function2 {

    public Modifier state;
    public Function2 leadingSlot;
    public Function2 trailingSlot;
    public Function2 prefixSlot;
    public Function2 suffixSlot;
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
        Function2 leadingSlot = this.leadingSlot;
        Function2 trailingSlot = this.trailingSlot;
        Function2 prefixSlot = this.prefixSlot;
        Function2 suffixSlot = this.suffixSlot;
        int flagsValue = this.flags;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        TextStyleValue textStyle = this.textStyle;
        ComposableLambda content = this.content;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();

        // The captured changedFlags has bit 0 forced on before updateChangedFlags. For example, 6
        // becomes 7. Only the Composer comes from the caller; every other argument is the captured
        // value.
        ComposeStubHelper.invokeStub(
                state, leadingSlot, trailingSlot, prefixSlot, suffixSlot,
                flagsValue, startOffset, endOffset, textStyle, content,
                c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);

        // Returns Unit because the Kotlin function type expects a value.
        return Unit.INSTANCE;
    }
}
