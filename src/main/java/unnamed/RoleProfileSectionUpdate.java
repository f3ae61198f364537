package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RoleTooltipComposables.RoleProfileSection with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class RoleProfileSectionUpdate implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object positionProvider;
    public Object tooltipContent;
    public Object tooltipState;
    public Object modifier;
    public Object anchorContent;
    public int changed;

    public RoleProfileSectionUpdate(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RoleTooltipComposables.RoleProfileSection(RestartArgs.arg(positionProvider), RestartArgs.arg(tooltipContent), RestartArgs.arg(tooltipState), RestartArgs.arg(modifier), RestartArgs.arg(anchorContent), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
