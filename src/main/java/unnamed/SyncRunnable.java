/*
 * Runnable whose id chooses one of two jobs, both driven by the same six public fields. Id 0
 * forwards the fields to FeedSyncHandler.handleFeedSync. Any other id updates the quality state of
 * a video capture. The fields are untyped and are cast only inside run, so the caller must fill
 * them with the types the chosen branch expects.
 */
package unnamed;

import android.util.Pair;

import androidx.camera.core.impl.Timebase;

import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.FeedSyncData;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class SyncRunnable implements Runnable {

    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public final int id;

    public SyncRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                // The fields are passed in the order first, second, third, flag, fourth, fifth.
                FeedSyncHandler.handleFeedSync((FeedSyncHandler) first, (FeedSyncData) second, (List) third, flag, (String) fourth, (IBackend.ILoadingChats) fifth);
                break;
            default:
                androidx.camera.video.j capture = (androidx.camera.video.j) first;
                QualitySelection qualitySelector = (QualitySelection) second;
                RecordingSpec pendingRecording = (RecordingSpec) third;
                ConfigSource videoOutput = (VideoOutputConfig) fourth;
                Timebase surfaceProcessorCloseable = (Timebase) fifth;
                boolean isInProgressRecording = flag;
                // The comparison is by reference: the update happens only when pendingRecording is
                // the same object that capture.d() returns; otherwise run returns without changes.
                if (pendingRecording == capture.d()) {
                    capture.v = qualitySelector.resolve(pendingRecording, true);
                    OutputNode surfaceProcessorNode = (OutputNode) videoOutput.retrieveOption(VideoOutputConfig.OUTPUT_OPTION);
                    // Fails fast with NullPointerException if the output option was never set on
                    // videoOutput.
                    Objects.requireNonNull(surfaceProcessorNode);
                    surfaceProcessorNode.update(capture.v, surfaceProcessorCloseable, isInProgressRecording);
                    capture.P();
                    break;
                }
                break;
        }
    }
}
