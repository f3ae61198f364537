/*
 * Restart lambda that redraws ThemeColors.textMotion with the stored modifier, enabled flag,
 * values and onValueChange. It takes the Composer from its first argument, ignores the second, and
 * passes changed with its low bit set through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextMotionComposable implements Function2 {
    public boolean enabled;
    public Function1 onValueChange;
    public int changed;
    public Modifier modifier;
    public float[] values;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeColors.textMotion(this.modifier, this.enabled, this.values, this.onValueChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
