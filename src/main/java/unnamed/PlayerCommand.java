package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Commands the video player controls send to the player (OpenMediaComposables.VideoPlayer): label 0
 * seeks to a position in milliseconds, label 1 sets the playback speed.
 */
public final class PlayerCommand implements Function1 {
    public final int label;
    public ExoPlayer player;

    public PlayerCommand(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.label == 0) {
            this.player.seekTo(((Number) value).longValue());
        } else {
            this.player.setPlaybackSpeed(((Number) value).floatValue());
        }
        return Unit.INSTANCE;
    }
}
