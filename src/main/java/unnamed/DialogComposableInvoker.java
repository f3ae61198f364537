/*
 * Stores every argument of a ComposeHelpersKt.showDialog call so the call can be run later as a
 * Function2. invoke casts its first argument to Composer and ignores the second. It passes the
 * stored flags, with bit 1 forced on, through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogComposableInvoker implements Function2 {
    public String name;
    public String title;
    public IconModel icon;
    public String subtitle;
    public long duration;
    public Function1 action;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeHelpersKt.showDialog(this.name, this.title, this.icon, this.subtitle, this.duration, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
