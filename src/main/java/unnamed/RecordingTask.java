/*
 * A Runnable for an audio recorder whose behavior is chosen by action. Action 0 sets up and starts
 * a recording on whichever thread runs the task. After a successful start, it posts a task with
 * action 1 to the main thread, and that task keeps the owner's window on. Failures post error
 * tasks to the main thread instead. owner must be set before run.
 */
package unnamed;

import android.media.MediaRecorder;
import android.view.WindowManager;

import com.melronix.core.utils.Logger;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class RecordingTask implements Runnable {
    /**
     * 0 starts recording; any other value only sets the screen flag.
     */
    public final int action;
    public AudioRecorder owner;

    public RecordingTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        int action = this.action;
        AudioRecorder audioRecorder = this.owner;
        switch (action) {
            case 0:
                // Start a new recording into a file in the cache directory
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The file name is the current time in milliseconds plus .m4a, so two starts
                    // in the same millisecond share one path.
                    audioRecorder.outputPath = audioRecorder.activity.getCacheDir().getAbsolutePath() + "/" + currentTimeMillis + ".m4a";
                    MediaRecorder mediaRecorder = audioRecorder.recorder;
                    // Any earlier recorder is reset and released before it is replaced, so it is
                    // not leaked.
                    if (mediaRecorder != null) {
                        mediaRecorder.reset();
                        mediaRecorder.release();
                    }
                    audioRecorder.recorder = new MediaRecorder();
                    MediaRecorder mediaRecorder2 = audioRecorder.recorder;
                    mediaRecorder2.getClass();
                    // MediaRecorder needs this order: source before output format, and output
                    // format before the output file and encoder. prepare and start must follow the
                    // setters. Source 1 is the microphone; the recording is mono at 22050 Hz and
                    // 96000 bits per second.
                    mediaRecorder2.setAudioSource(1);
                    MediaRecorder mediaRecorder3 = audioRecorder.recorder;
                    mediaRecorder3.getClass();
                    mediaRecorder3.setAudioChannels(1);
                    MediaRecorder mediaRecorder4 = audioRecorder.recorder;
                    mediaRecorder4.getClass();
                    mediaRecorder4.setAudioSamplingRate(22050);
                    MediaRecorder mediaRecorder5 = audioRecorder.recorder;
                    mediaRecorder5.getClass();
                    mediaRecorder5.setAudioEncodingBitRate(96000);
                    MediaRecorder mediaRecorder6 = audioRecorder.recorder;
                    mediaRecorder6.getClass();
                    mediaRecorder6.setOutputFormat(2);
                    MediaRecorder mediaRecorder7 = audioRecorder.recorder;
                    mediaRecorder7.getClass();
                    mediaRecorder7.setOutputFile(audioRecorder.outputPath);
                    MediaRecorder mediaRecorder8 = audioRecorder.recorder;
                    mediaRecorder8.getClass();
                    mediaRecorder8.setAudioEncoder(3);
                    MediaRecorder mediaRecorder9 = audioRecorder.recorder;
                    mediaRecorder9.getClass();
                    // Recording stops on its own after 180000 ms, which is three minutes.
                    mediaRecorder9.setMaxDuration(180000);
                    try {
                        MediaRecorder mediaRecorder10 = audioRecorder.recorder;
                        mediaRecorder10.getClass();
                        mediaRecorder10.prepare();
                        MediaRecorder mediaRecorder11 = audioRecorder.recorder;
                        mediaRecorder11.getClass();
                        mediaRecorder11.start();
                        Executor executor = audioRecorder.executors.mainThread();
                        RecordingTask startedTask = new RecordingTask(1);
                        startedTask.owner = audioRecorder;
                        // The fence orders the owner write before the task is handed to the
                        // main-thread executor.
                        VarHandle.storeStoreFence();
                        executor.execute(startedTask);
                        return;
                    } catch (IOException e) {
                        Logger.error("h30", "Media recorder prepare failed");
                        audioRecorder.executors.mainThread().execute(new MainThreadTask(6));
                        return;
                    }
                } catch (Exception e2) {
                    Executor executor = audioRecorder.executors.mainThread();
                    ExceptionTask errorTask = new ExceptionTask(14);
                    errorTask.error = e2;
                    VarHandle.storeStoreFence();
                    executor.execute(errorTask);
                    return;
                }
            // This branch covers action 1, posted after a successful start, and any other non-zero
            // action.
            default:
                // Keep the screen on while recording
                audioRecorder.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
        }
    }
}
