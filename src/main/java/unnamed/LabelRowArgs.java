package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes PhotoPickerComponents.drawLabelRow with the
 * arguments it captured. The kind is the merged-lambda case it was created under.
 */
public final class LabelRowArgs implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public Object label;

    public LabelRowArgs(int label) {
        this.kind = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        PhotoPickerComponents.drawLabelRow(RestartArgs.arg(label), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
