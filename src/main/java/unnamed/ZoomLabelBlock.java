package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.ZoomLabel with the
 * arguments it captured. The kind is the merged-lambda case it was created under.
 */
public final class ZoomLabelBlock implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public Object modifier;
    public Object label;
    public float zoom;

    public ZoomLabelBlock(int label) {
        this.kind = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OpenMediaComposables.ZoomLabel(RestartArgs.arg(modifier), RestartArgs.arg(label), zoom, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
