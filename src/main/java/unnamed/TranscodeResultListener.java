package unnamed;

import com.melronix.core.utils.Logger;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;

import java.io.File;

/**
 * The Transcoder listener of the media upload queue's video step (kind 2, the only one built):
 * hands the transcoded output to the callback, or the untouched source when the transcoder found
 * nothing to do (SUCCESS_NOT_NEEDED writes no output). A failure or a cancel skips the item.
 */
public final class TranscodeResultListener implements TranscoderListener {
    public final int kind;
    public VideoTranscodeCallback callback;
    public File sourceFile;
    public File outputFile;

    public TranscodeResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTranscodeProgress(double progress) {
        // The queue reports compression as complete before transcoding starts.
    }

    @Override
    public void onTranscodeCompleted(int successCode) {
        if (successCode == Transcoder.SUCCESS_NOT_NEEDED) {
            callback.onVideoReady(sourceFile);
        } else {
            callback.onVideoReady(outputFile);
        }
    }

    @Override
    public void onTranscodeCanceled() {
        callback.onVideoFailed();
    }

    @Override
    public void onTranscodeFailed(Throwable exception) {
        Logger.error("MediaUtils", "Video transcoding failed: " + exception.getMessage());
        callback.onVideoFailed();
    }
}
