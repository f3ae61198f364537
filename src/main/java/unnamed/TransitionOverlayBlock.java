package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OpenMediaComposables.TransitionOverlay with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class TransitionOverlayBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object controlsVisible;
    public Object isPlaying;
    public Object onPlayPause;
    public Object durationMs;
    public Object positionMs;
    public Object onSeek;
    public Object onSpeedChange;

    public TransitionOverlayBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        OpenMediaComposables.TransitionOverlay(RestartArgs.arg(modifier), RestartArgs.arg(controlsVisible), RestartArgs.arg(isPlaying), RestartArgs.arg(onPlayPause), RestartArgs.arg(durationMs), RestartArgs.arg(positionMs), RestartArgs.arg(onSeek), RestartArgs.arg(onSpeedChange), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
