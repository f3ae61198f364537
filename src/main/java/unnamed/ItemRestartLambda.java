package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatUtils.CheckableItem with the
 * arguments it captured. The kind is the merged-lambda case it was created under.
 */
public final class ItemRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public Object label;
    public boolean checked;
    public Object onClick;

    public ItemRestartLambda(int label) {
        this.kind = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatUtils.CheckableItem(RestartArgs.arg(label), checked, RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
