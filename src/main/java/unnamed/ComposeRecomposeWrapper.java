/*
 * Holds the arguments of one render call so the Compose runtime can call it again on
 * recomposition. Invoking it passes the stored values back to the host render function with an
 * updated changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRecomposeWrapper implements Function2 {
    public Modifier modifier;
    public int first;
    public int second;
    public int third;
    public Object[] args;
    public ComposableLambda content;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Modifier modifier = this.modifier;
        int first = this.first;
        int second = this.second;
        int third = this.third;
        Object[] args = this.args;
        ComposableLambda content = this.content;
        int changed = this.changed;
        int defaults = this.defaults;
        ((Integer)changedFlags).intValue();
        // Sets the lowest bit of the stored changed mask before running it through the runtime's
        // update, then hands the result to render.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableHost.render(modifier, first, second, third, args, content, ((Composer)composer), updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
