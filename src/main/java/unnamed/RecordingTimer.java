package unnamed;

import android.os.CountDownTimer;

import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkRecordingView;
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView;

/**
 * The voice-recording timer of the chat screen (chatscreen.ChatActivity.startVoiceRecording): a
 * recording runs at most 180.5 s. Kind 0 drives the composer's AudioRecordingView (elapsed time each
 * second; at the limit the recording is sent), kind 6 the push-to-talk PushToTalkRecordingView
 * (time left in the last 30 s; at the limit the recording is sent).
 */
public final class RecordingTimer extends CountDownTimer {
    private static final long MAX_RECORDING_MS = 180500L;

    public final Object view;
    public final int kind;

    public RecordingTimer(Object view, int kind) {
        super(MAX_RECORDING_MS, kind == 6 ? 100L : 1000L);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (kind == 6) {
            ((PushToTalkRecordingView) view).showTimeLeft(millisUntilFinished);
        } else {
            ((AudioRecordingView) view).setElapsed(MAX_RECORDING_MS - millisUntilFinished);
        }
    }

    @Override
    public final void onFinish() {
        if (kind == 6) {
            ((PushToTalkRecordingView) view).finishRecording();
        } else {
            AudioRecordingView recordingView = (AudioRecordingView) view;
            if (recordingView.listener != null) {
                recordingView.listener.invoke();
            }
        }
    }
}
