package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video player's play/pause button (OpenMediaComposables.VideoPlayer, label 18): pauses while
 * playing; otherwise plays, from the start again when the video has ended.
 */
public final class PlayPauseToggle implements Function0 {
    public final int label;
    public ExoPlayer player;
    public MutableIntState playbackState;
    public MutableState isPlaying;

    public PlayPauseToggle(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.isPlaying.getValue()) {
            this.player.pause();
        } else {
            if (this.playbackState.getIntValue() == Player.STATE_ENDED) {
                this.player.seekTo(0L);
            }
            this.player.play();
        }
        return Unit.INSTANCE;
    }
}
