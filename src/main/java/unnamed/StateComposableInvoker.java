/*
 * Stores the arguments of a StateComposables.render call so the call can be run later as a
 * Function2. invoke casts its first argument to Composer and ignores the second. The stored flags,
 * with bit 1 forced on through updateChangedFlags, become render's last argument. The three
 * callbacks pass through in the order onClick, onLongClick, onDismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateComposableInvoker implements Function2 {
    public ItemStateModel state;
    public String label;
    public long startTime;
    public long endTime;
    public Integer sizeOverride;
    public boolean enabled;
    public Modifier shape;
    public boolean selected;
    public Function0 onClick, onLongClick, onDismiss;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object flags) {
        StateComposables.render(this.state, this.label, this.startTime, this.endTime, this.sizeOverride, this.enabled, this.shape, this.selected,
                this.onClick, this.onLongClick, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
