/*
 * Compose content function that passes its stored fields, plus the Composer given as the first
 * argument, to MessageUtils.renderMessage. The second argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateAction implements Function2 {
    public AvatarLoader store;
    public ReactionItem state;
    public RenderParams params;
    public Function1 callback;
    public Modifier owner;
    public boolean flag;
    public long timestamp;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        // The fields are passed through unchanged, so they must be set before Compose calls
        // invoke.
        MessageUtils.renderMessage(store, state, flag, params, timestamp, callback, owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
