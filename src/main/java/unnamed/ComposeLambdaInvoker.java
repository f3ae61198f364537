/*
 * Holds the captured arguments of a TrackComposables.trackContent call so Compose can run it again
 * as a two-argument function that receives the Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaInvoker implements Function2 {
    public int $traceId;
    public Modifier $trackUpdate;
    public TrackType $trackType;
    public long $trackHeight;
    public long $trackSpacing;
    public float $speed;
    public ComposableLambda $ready;
    public ComposableLambda $delta;
    public float $scrollState;
    public ComposableLambda $hide;
    public int $$changed;
    public int $$changed1;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of the saved $$changed is set and run through updateChangedFlags, while $$changed1
        // is passed unchanged. The second argument p2 is ignored, and Unit is always returned.
        TrackComposables.trackContent(this.$traceId, this.$trackUpdate, this.$trackType, this.$trackHeight, this.$trackSpacing, this.$speed, this.$ready, this.$delta, this.$scrollState, this.$hide, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
