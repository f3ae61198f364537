package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.PlaybackTimeBar with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class PlaybackTimeBarBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object durationMs;
    public Object positionMs;
    public Object onSeek;
    public int changed;

    public PlaybackTimeBarBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OpenMediaComposables.PlaybackTimeBar(RestartArgs.arg(modifier), RestartArgs.arg(durationMs), RestartArgs.arg(positionMs), RestartArgs.arg(onSeek), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
