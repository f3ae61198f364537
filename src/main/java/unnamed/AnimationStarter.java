package unnamed;

import android.os.CountDownTimer;

/**
 * The recording timer of CameraFragment: each second it moves the record progress ring, and at
 * the maximum video length it stops the recording as a second tap would.
 */
public final class AnimationStarter extends CountDownTimer {
    public final CameraFragment fragment;

    public AnimationStarter(CameraFragment fragment) {
        super(MediaPickerConstants.MAX_VIDEO_DURATION_MS, 1000);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The + 1 makes the first tick show progress above zero.
        long elapsed = MediaPickerConstants.MAX_VIDEO_DURATION_MS - millisUntilFinished;
        this.fragment.getRecordProgress().setProgress((int) (elapsed * 100 / MediaPickerConstants.MAX_VIDEO_DURATION_MS + 1));
    }

    @Override
    public final void onFinish() {
        this.fragment.stopRecording();
    }
}
