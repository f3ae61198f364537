package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OverlayComposables.ThemedContentDefaults with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class DefaultsUpdateBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object palette;
    public Object shapes;
    public Object typeScale;
    public Object content;
    public int changed;

    public DefaultsUpdateBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OverlayComposables.ThemedContentDefaults(RestartArgs.arg(palette), RestartArgs.arg(shapes), RestartArgs.arg(typeScale), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
