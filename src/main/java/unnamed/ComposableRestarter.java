package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ButtonUtils.CameraModeButton with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ComposableRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public boolean enabled;
    public boolean active;
    public Object mode;
    public Object onClick;
    public int changed;

    public ComposableRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ButtonUtils.CameraModeButton(enabled, active, RestartArgs.arg(mode), RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
