package unnamed;

import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.view.WindowManager;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.base.BaseActivity;

import java.io.File;

/**
 * Records a voice message into the activity's cache directory (push to talk on the main screen,
 * the emergency alert's recording). startRecording asks for the microphone permission; once it
 * is granted (CallbackDispatcher2 kind 3) audio focus is taken and RecordingTask 0 starts the
 * MediaRecorder on the disk executor, RecordingTask 1 keeps the screen on. stop ends it and
 * tells the listener whether a file was written.
 */
public final class AudioRecorder {
    public final BaseActivity activity;
    public final IAppExecutors executors;
    /** The running recorder; null while nothing records. */
    public MediaRecorder recorder;
    /** The file of the current (or last) recording. */
    public String outputPath;
    public AudioManager audioManager;
    /** Set once audio focus is taken for the current recording. */
    public boolean focusRequested;
    /** Set between startRecording and stop; a permission granted later starts nothing otherwise. */
    public boolean active;
    /** The "microphone permission required" dialog, shown at most once at a time. */
    public Dialog dialog;
    /** A stop asked for by the screen that has not been carried out yet. */
    public boolean stopRequested;
    public RecordingListener listener;

    public AudioRecorder(BaseActivity activity, IAppExecutors executors) {
        this.activity = activity;
        this.executors = executors;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Starts a recording once the microphone permission is granted; listener hears its end. */
    public void startRecording(RecordingListener listener) {
        this.listener = listener;
        synchronized (this) {
            active = true;
            focusRequested = false;
        }
        stopRequested = false;
        CallbackDispatcher2 permissionResult = new CallbackDispatcher2(3);
        permissionResult.target = this;
        activity.requestPermissionsSafely(new String[]{"android.permission.RECORD_AUDIO"}, permissionResult);
    }

    /**
     * Stops the recording. onStopped (may be null) runs on the main thread after a file was
     * written; a failed stop deletes the partial file and reports an error to the listener.
     */
    public void stop(Runnable onStopped) {
        synchronized (this) {
            active = false;
            focusRequested = false;
        }
        final MediaRecorder current = recorder;
        recorder = null;
        executors.mainThread().execute(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        if (current == null) {
            return;
        }
        executors.diskIO().execute(() -> {
            boolean stopped;
            try {
                current.stop();
                stopped = true;
            } catch (RuntimeException e) {
                // stop throws when nothing was recorded yet
                Logger.error("AudioRecorder", "Media recorder stop failed %s", String.valueOf(e.getMessage()));
                stopped = false;
                if (outputPath != null) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            try {
                current.reset();
                current.release();
            } catch (Exception ignored) {
            }
            final boolean succeeded = stopped;
            executors.mainThread().execute(() -> {
                RecordingListener recordingListener = listener;
                if (succeeded) {
                    if (onStopped != null) {
                        onStopped.run();
                    }
                    if (recordingListener != null) {
                        recordingListener.onRecordingFinished();
                    }
                } else if (recordingListener != null) {
                    recordingListener.onRecordingError();
                }
            });
        });
    }
}
