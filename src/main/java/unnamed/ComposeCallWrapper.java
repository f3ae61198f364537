/*
 * Turns a stored set of rendering arguments into a two-argument function that a composer can call.
 * Each call reads the current field values, so updates made between calls take effect on the next
 * call. It then derives the changed flags from the stored flags with the lowest bit set. It
 * forwards everything, along with the supplied composer, to Composables.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallWrapper implements Function2 {
    public ComposableLambda content;
    public Function2 onMeasure;
    public Function3 onChange;
    public ComponentState state;
    public Modifier layoutInfo;
    public long startTime, endTime;
    public int flags;
    public float progress;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function2 function2;

        ComponentState state_;

        Function3 function3;

        ComposableLambda contentLambda;

        long startTime_;
        long endTime_;

        Modifier layoutInfo_;

        float progress_;

        // Each field is read once into a local, so every argument for this render comes from a
        // single read.
        contentLambda = content;
        state_ = state;
        layoutInfo_ = layoutInfo;
        function3 = onChange;
        function2 = onMeasure;

        startTime_ = startTime;
        endTime_ = endTime;
        progress_ = progress;

        int flags_ = this.flags;
        // The incoming changed argument is ignored, and the stored flags get bit 0 forced on
        // before the update: 4 becomes 5, while 5 stays 5.
        int dangerousFlags = RecomposeScopeImplKt.updateChangedFlags(flags_ | 1);

        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer0 = (Composer) (composer);

        Composables.render(contentLambda, state_, layoutInfo_, function2, function3,
                startTime_, endTime_, progress_, composer0, dangerousFlags);

        // The result is always Unit, because the function is called only for its side effect.
        return Unit.INSTANCE;
    }

}
