/*
 * Wraps a surface call as a two-argument function. invoke takes the composer and an Integer, then
 * calls SurfaceComposables.surface with the modifier, the two long values and the callback stored
 * in the fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderAction implements Function2 {
    public Modifier state;
    public long startValue;
    public long endValue;
    public Function3 onChange;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Modifier state = this.state;
        final long startValue = this.startValue;
        final long endValue = this.endValue;
        final Function3 onChange = this.onChange;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        SurfaceComposables.surface(state, startValue, endValue, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
