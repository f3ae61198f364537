package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RoleTooltipComposables.RoleChips with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class TraversableKey implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object roles;
    public Object onClick;

    public TraversableKey(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RoleTooltipComposables.RoleChips(RestartArgs.arg(roles), RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
