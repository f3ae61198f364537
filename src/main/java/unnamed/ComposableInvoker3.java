/*
 * Replays a pager composable call: invoke hands the stored fields, in a fixed argument order, to
 * PagerComposables.pager together with the composer it receives, then returns Unit. The changed
 * argument of invoke is ignored, and the stored flag words are used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker3 implements Function2 {
    public ContentPadding modifier;
    public ArrangementSpec arrangement;
    public androidx.compose.foundation.c border;
    public boolean enabled;
    public ComposableLambda content;
    public float elevation;
    public Function1 onValueChange;
    public Modifier flingBehavior;
    public PagerStateHolder state;
    public int changed2;
    public ColorsSpec colors;
    public TextStyleSpec textStyle;
    public androidx.compose.foundation.gestures.snapping.a snapLayoutInfo;
    public int changedFlags;
    public int defaultFlags;
    public PageSizeSpec shape;

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // changedFlags gets its lowest bit set before updateChangedFlags, changed2 goes through
        // updateChangedFlags as stored, and defaultFlags is passed unchanged.
        PagerComposables.pager(this.state, this.flingBehavior, this.modifier, this.shape, this.elevation, this.arrangement, this.snapLayoutInfo, this.enabled, this.onValueChange, this.colors, this.textStyle, this.border, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
