package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MultiPhotoGallery.drawMediaList with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ListArgs implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object items;
    public Object onClick;
    public int changed;

    public ListArgs(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        MultiPhotoGallery.drawMediaList(RestartArgs.arg(items), RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
