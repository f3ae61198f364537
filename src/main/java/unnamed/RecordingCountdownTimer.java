/*
 * Drives the recording display of an EmergencyAlertFragment. On each tick, every 30 ms, it updates
 * the fragment's timer text and passes the recorder's current amplitude to the audio visualizer.
 * When the countdown ends, it cancels the fragment's own countdown timer, clears the visualizer,
 * and stops the audio record handler with a callback tied to the fragment.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyRecordingCallback;
import com.visualizer.amplitude.AudioRecordView;

import java.lang.invoke.VarHandle;

public final class RecordingCountdownTimer extends CountDownTimer {

    /**
     * Full countdown length in milliseconds, used to work out elapsed time from the remaining
     * time.
     */
    public final long totalTimerValue;
    public final EmergencyAlertFragment fragment;

    public RecordingCountdownTimer(final long millisInFuture, final EmergencyAlertFragment fragment) {
        super(millisInFuture, 30L);
        totalTimerValue = millisInFuture;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
            fragment.countDownTimer = null;
        }
        final AudioRecordView recordView = (AudioRecordView) fragment.layRecords.audioRecordView;
        recordView.f = 0.0F;
        recordView.h.clear();
        recordView.g.clear();
        recordView.invalidate();
        final AudioRecordHandler handler = fragment.getAudioRecordHandler();
        final EmergencyRecordingCallback callback = new EmergencyRecordingCallback();
        callback.fragment = fragment;
        // The fence orders the callback's fragment write before the callback is passed to stop.
        VarHandle.storeStoreFence();
        handler.stop(callback);
        final AudioRecordView recordView2 = (AudioRecordView) fragment.layRecords.audioRecordView;
        recordView2.f = 0.0F;
        recordView2.h.clear();
        recordView2.g.clear();
        recordView2.invalidate();
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final String minutes, seconds;
        if (fragment.recording) {
            // While recording, the text shows elapsed time as minutes:seconds with the seconds
            // zero-padded; for example, a total of 90000 ms with 24500 ms remaining gives 65 s,
            // shown as 1:05.
            final long duration = (totalTimerValue - millisUntilFinished) / 1000L;
            minutes = String.valueOf(duration / 60L);
            seconds = duration % 60L < 10L ? String.format("0%s", duration % 60L) : String.valueOf(duration % 60L);

            final TextView timerTextView = (TextView) fragment.layRecords.timerText;
            timerTextView.setText(String.format("%s:%s", minutes, seconds));
        } else {
            // Otherwise the text shows the whole seconds remaining, truncated, so 24500 ms left
            // shows as 24s.
            seconds = String.valueOf(millisUntilFinished / 1000L);

            final TextView timerTextView = (TextView) fragment.layRecords.timerText;
            timerTextView.setText(String.format("%ss", seconds));
        }
        final View visualizer = (AudioRecordView) fragment.layRecords.audioRecordView;
        // The amplitude stays 0 when the handler has no recorder or when reading it throws
        // IllegalStateException.
        int amplitude = 0;
        visualizer.setVisibility(View.VISIBLE);
        final AudioRecordView recordView = (AudioRecordView) fragment.layRecords.audioRecordView;
        final AudioRecordHandler handler = fragment.getAudioRecordHandler();
        try {
            final MediaRecorder recorder = handler.recorder;
            if (recorder != null) {
                amplitude = recorder.getMaxAmplitude();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The visualizer can only draw once it has been laid out
        if (recordView.getHeight() == 0) {
            Log.w("AudioRecordView", "You must call the update fun when the view is displayed");
            return;
        }
        // Update errors are logged, not rethrown. The log tag is the view's simple class name, and
        // the message is the exception message or, when that is null, the exception's class name.
        try {
            recordView.b(amplitude);
            recordView.invalidate();
            recordView.e = System.currentTimeMillis();
        } catch (Exception e) {
            final String tag = KotlinReflection.factory.getKotlinClass(AudioRecordView.class).getSimpleName();
            final String message = e.getMessage();
            Log.e(tag, message == null ? e.getClass().getSimpleName() : message);
        }
    }
}
