package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.VideoPlayer with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class VideoPlayerBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object url;
    public boolean playWhenReady;

    public VideoPlayerBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OpenMediaComposables.VideoPlayer(RestartArgs.arg(modifier), RestartArgs.arg(url), playWhenReady, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
