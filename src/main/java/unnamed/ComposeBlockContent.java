/*
 * Captures the arguments of a ComposeBlock call so the Compose runtime can run that call again
 * with a new Composer. invoke reads every captured field and forwards them in order to
 * ComposeBlockKt.ComposeBlock, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockContent implements Function2 {
    public Modifier modifier;
    public ComposableLambda content;
    public InsetSpec contentInset;
    public InsetSpec drawInsets;
    public Function2 title;
    public Function3 layoutHint;
    public float spacing;
    public ShapeSpec shape;
    public ColorSpec colors;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // The Integer argument is only null-checked and its value is not used; the flags come from
        // the fields instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        ComposableLambda content = this.content;
        InsetSpec contentInset = this.contentInset;
        InsetSpec drawInsets = this.drawInsets;
        Function2 title = this.title;
        Function3 layoutHint = this.layoutHint;
        float spacing = this.spacing;
        ShapeSpec shape = this.shape;
        ColorSpec colors = this.colors;
        // The lowest bit is set on the captured changed flags before updateChangedFlags, which
        // marks the replayed call as forced; the default flags pass through unchanged.
        int i2 = this.changedFlags | 1;
        int i3 = this.defaultFlags;
        ComposeBlockKt.ComposeBlock(modifier, content, contentInset, drawInsets, title, layoutHint, spacing, shape, colors, composer, RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }
}
