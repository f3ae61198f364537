/*
 * Compose lambda that redraws a progress bar. invoke takes the Composer as its first argument and
 * ignores the second. It forwards the stored fields to ProgressBars.render and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressInvoker implements Function2 {
    public int state;
    public Modifier color;
    public float stroke;
    public float invocation;
    public Function0 modifier;
    public long height;
    public long borderRadius;

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 modifier = this.modifier;
        Modifier color = this.color;
        long height = this.height;
        float stroke = this.stroke;
        long borderRadius = this.borderRadius;
        int state = this.state;
        float invocation = this.invocation;
        Composer composer = (Composer)o;
        // The fixed flag value goes through updateChangedFlags before reaching render, as
        // restartable composable lambdas pass it.
        ProgressBars.render(modifier, color, height, stroke, borderRadius, state, invocation, composer, RecomposeScopeImplKt.updateChangedFlags(1575985));
        return Unit.INSTANCE;
    }
}
