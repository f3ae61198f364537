package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.OpenMediaScreen, OpenMediaComposables.ScreenState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScreenRestartBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object first;
    public Object second;

    public ScreenRestartBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 13:
                OpenMediaComposables.OpenMediaScreen(RestartArgs.arg(first), RestartArgs.arg(second), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                OpenMediaComposables.ScreenState(RestartArgs.arg(first), RestartArgs.arg(second), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
