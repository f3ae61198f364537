package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RoleTooltipComposables.RoleTooltip with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class RoleTooltipUpdate implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object positionProvider;
    public Object tooltipState;
    public Object scope;
    public boolean focusable;
    public Object visibleState;
    public Object content;
    public int changed;

    public RoleTooltipUpdate(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RoleTooltipComposables.RoleTooltip(RestartArgs.arg(positionProvider), RestartArgs.arg(tooltipState), RestartArgs.arg(scope), focusable, RestartArgs.arg(visibleState), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
