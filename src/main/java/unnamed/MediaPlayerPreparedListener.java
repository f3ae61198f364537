package unnamed;

import android.media.MediaPlayer;

import com.melronix.core.entities.ITextMessage;

import java.util.concurrent.Executor;

/**
 * Once the media player is prepared, it runs a disk task for the message and seeks to the
 * stored position.
 */
public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public VoiceMessagePlayer owner;

    public ITextMessage message;

    public int seekPosition;

	@Override
	public final void onPrepared(MediaPlayer mp) {

		VoiceMessagePlayer owner = this.owner;
		ITextMessage message = this.message;
		int seekPosition = this.seekPosition;

		Executor executor = owner.appExecutors.diskIO();
		// The disk task runs on the diskIO executor and is not awaited before seeking.
		RunnableTask task = new RunnableTask(7);
		task.target = owner;
		task.argument = message;
		executor.execute(task);

		SeekCompleteListener listener = new SeekCompleteListener();
		listener.owner = owner;
		listener.seekPosition = seekPosition;
		// The listener is installed before seekTo, so the seek-complete callback cannot be missed.
		owner.mediaPlayer.setOnSeekCompleteListener(listener);
		owner.mediaPlayer.seekTo(seekPosition);
	}
}
