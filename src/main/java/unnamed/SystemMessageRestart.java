package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes SystemMessageUtils.showSystemMessage
 * with the arguments it captured, whether the bubble was skipped (label 0) or shown (label 1).
 */
public final class SystemMessageRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object data;
    public Object text;

    public SystemMessageRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SystemMessageUtils.showSystemMessage(RestartArgs.arg(modifier), RestartArgs.arg(data), RestartArgs.arg(text), composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
