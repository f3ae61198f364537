package unnamed;

import android.media.MediaPlayer;

import com.melronix.core.entities.ITextMessage;

/**
 * The prepared listener of VoiceMessagePlayer.startPlayback: playback starts once the player has
 * sought to startPosition, so a paused message resumes where it stopped.
 */
public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public VoiceMessagePlayer player;
    public ITextMessage message;
    public int startPosition;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnSeekCompleteListener(MediaPlayer::start);
        mediaPlayer.seekTo(this.startPosition);
    }
}
