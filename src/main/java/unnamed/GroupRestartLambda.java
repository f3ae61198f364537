package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes SysMessageRenderer.renderBubble with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class GroupRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object text;
    public Object tone;
    public Object icon;
    public int changed;

    public GroupRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SysMessageRenderer.renderBubble(RestartArgs.arg(modifier), RestartArgs.arg(text), RestartArgs.arg(tone), RestartArgs.arg(icon), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
