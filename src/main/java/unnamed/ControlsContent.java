/*
 * Shows the playback control bar whenever the enclosing animated visibility composes its content,
 * and passes the six captured callbacks straight through; invoke never reads the label.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.melronix.openmedia.presentation.component.OpenMediaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The media viewer's video controls as they fade in and out (OpenMediaComposables.TransitionOverlay, label 9): the
 * control bar (OpenMediaComposables.PlaybackControls) with the overlay's playback state and callbacks.
 */
public final class ControlsContent implements Function3 {
    public final int label;
    public Function0 durationMs;
    public Function0 positionMs;
    public Function1 onSeek;
    public Function0 onPlayPause;
    public Function1 onSpeedChange;
    public Function0 isPlaying;

    public ControlsContent(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((AnimatedVisibilityScope) scope).getClass();
        // isPlaying is passed before onSpeedChange and onPlayPause, unlike the field order.
        // updateChangedFlags(0) passes no changed bits, so the incoming changed value is ignored.
        OpenMediaComposables.PlaybackControls(Modifier.Companion, durationMs, positionMs, onSeek, isPlaying, onSpeedChange, onPlayPause,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(0));
        return Unit.INSTANCE;
    }
}
