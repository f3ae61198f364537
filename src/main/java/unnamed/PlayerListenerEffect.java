/*
 * Each run adds one new Player.Listener to the player and returns a result whose dispose removes
 * that same listener, so the listener stays attached only as long as the effect does.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The video player's listener effect (OpenMediaComposables.VideoPlayer, label 9, keyed on the
 * player): keeps the playing flag, the playback state and the duration/position states in step with
 * the player while composed; the listener is removed when the effect leaves.
 */
public final class PlayerListenerEffect implements Function1 {
    public final int label;
    public ExoPlayer player;
    public MutableLongState durationMs;
    public MutableLongState positionMs;
    public MutableState isPlaying;
    public MutableIntState playbackState;

    public PlayerListenerEffect(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        // The fields are copied into locals so the listener and the dispose lambda keep the values
        // from the moment the effect ran, even if the fields are later changed.
        final ExoPlayer player = this.player;
        final MutableLongState durationMs = this.durationMs;
        final MutableLongState positionMs = this.positionMs;
        final MutableState isPlaying = this.isPlaying;
        final MutableIntState playbackState = this.playbackState;
        final Player.Listener listener = new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean playing) {
                // The playing flag comes only from this callback. Position is read only when the
                // playback state changes, not continuously.
                isPlaying.setValue(playing);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                playbackState.setIntValue(state);
                // Media3 reports an unknown duration as C.TIME_UNSET, a large negative number, so
                // both values are clamped at 0. An unset duration is stored as 0, not as a
                // negative number.
                durationMs.setLongValue(Math.max(player.getDuration(), 0L));
                positionMs.setLongValue(Math.max(player.getCurrentPosition(), 0L));
            }
        };
        player.addListener(listener);
        // Dispose must remove the exact instance added above; removing any other listener would
        // leave this one attached.
        return (DisposableEffectResult) () -> player.removeListener(listener);
    }
}
