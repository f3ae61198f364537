package unnamed;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.melronix.core.entities.ITextMessage;

/**
 * The completion listener of VoiceMessagePlayer.startPlayback: once message has played to its end
 * the progress countdown stops and the queue advances.
 */
public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    public VoiceMessagePlayer player;
    public ITextMessage message;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CountDownTimer timer = this.player.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.player.playNext();
    }
}
