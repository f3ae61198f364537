package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes CloseableUtils.bind with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class BindRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object owner;
    public Object slot;
    public Object content;

    public BindRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        CloseableUtils.bind(RestartArgs.arg(owner), RestartArgs.arg(slot), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
