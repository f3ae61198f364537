/*
 * Function2 that holds the arguments for PollUi.PollInfoRow in public fields and replays them when
 * the composer invokes it, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that calls PollUi.PollInfoRow with its captured arguments.
 */
public final class ComposeContentLambda5 implements Function2 {
    public String label;
    public int count;
    public long duration;
    public float width;
    public float height;
    public Function3 shape;
    public int flags;
    public int modifierFlags;

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(Object composer, Object changed) {
        String label = this.label;
        int count = this.count;
        long durationMs = this.duration;
        float widthDp = this.width;
        float heightDp = this.height;
        Function3 shape = this.shape;
        int flags = this.flags;
        int modifierFlags = this.modifierFlags;

        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, while modifierFlags
        // go through untouched; for example flags 6 become 7.
        PollUi.PollInfoRow(label, count, durationMs, widthDp, heightDp, shape, c,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), modifierFlags);
        return Unit.INSTANCE;
    }
}
