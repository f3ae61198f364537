package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The roles list's animated overlay content (RolesListScreenKt, label 2; flag = the list is empty, callback = the
 * screen's intent sink): RolesListSlots.RefreshButton.
 */
public final class AnimatedContentLambda implements Function3 {
    public final int label;
    public boolean flag;
    public Function1 callback;

    public AnimatedContentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RolesListSlots.RefreshButton(flag, callback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
