/*
 * Drains queued frame timestamps, asking the release control for each one whether to render, drop
 * or wait, and then renders or discards the matching codec buffer. sampleQueue holds presentation
 * times while videoRenderer.pendingFrames holds the codec buffers. Each rendered or dropped frame
 * removes one entry from both, so the two queues must stay in step. formatQueue and offsetQueue
 * are looked up by timestamp to catch size and stream-offset changes, and listener callbacks are
 * posted on the renderer's listener executor.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import java.util.concurrent.Executor;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

public final class VideoFrameRenderer {

    public RendererOwner frameSink;
    public FrameReleaseControl renderState;
    public FrameReleaseInfo bufferInfo;
    public SoundFontInstrument formatQueue;
    public SoundFontInstrument offsetQueue;
    public LongArrayQueue sampleQueue;
    public RateEstimator tracker;
    public long renderTimeUs;
    public long lastBufferTimeUs;
    public long decodeTimeUs;
    public VideoSize currentFormat;
    public long streamOffset;

    public final void renderLoop(long positionUs, long elapsedRealtimeUs) {
        RendererOwner owner = this.frameSink;
        VideoRenderer videoRenderer = (VideoRenderer) owner.renderer;
        FrameReleaseInfo releaseInfo = this.bufferInfo;
        FrameReleaseControl control = this.renderState;
        LongArrayQueue samples = this.sampleQueue;
        while (true) {
            int size = samples.size;
            // An empty queue ends the loop. Action 5 also ends it, leaving that timestamp at the
            // head for the next call.
            if (size == 0) {
                return;
            }
            if (size == 0) {
                QueueErrors.throwEmpty();
                return;
            }
            long presentationTimeUs = ((long[]) samples.elements)[samples.head];
            // pollFloor finds the offset entry for this timestamp. A differing offset is stored,
            // and lowerFirstFrameState(2) is called so that the state is no longer 3 and the next
            // render posts the first-frame callback again.
            Long offset = (Long) offsetQueue.pollFloor(presentationTimeUs);
            if (offset != null && offset.longValue() != this.streamOffset) {
                this.streamOffset = offset;
                control.lowerFirstFrameState(2);
            }
            // releaseInfo is filled here with the early time and release time used further down;
            // the two false arguments are passed as given.
            int action = renderState.frameReleaseAction(presentationTimeUs, positionUs, elapsedRealtimeUs,
                    this.streamOffset, false, false, this.bufferInfo);
            // Every action except 4 and 5 feeds the frame's early time into the rate tracker.
            if (action != 5 && action != 4) {
                tracker.update(presentationTimeUs, releaseInfo.earlyUs);
            }
            int firstFrame = 1;
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action == 5) {
                            return;
                        }
                        StateErrors.illegalState(String.valueOf(action));
                        return;
                    }
                    this.lastBufferTimeUs = presentationTimeUs;
                    continue;
                }
                // Dropped or skipped frame
                this.lastBufferTimeUs = presentationTimeUs;
                // Drop path: removes both the timestamp and the head pending buffer, posts a drop
                // callback, discards the buffer inside a dropVideoBuffer trace section and counts
                // one dropped frame.
                samples.removeFirst();
                Executor executor = videoRenderer.listenerExecutor;
                FrameCallbackRunnable droppedCallback = new FrameCallbackRunnable(1);
                droppedCallback.owner = owner;
                executor.execute(droppedCallback);
                PendingFrame pending = (PendingFrame) videoRenderer.pendingFrames.remove();
                CodecVideoRenderer codecRenderer = pending.renderer;
                CodecAdapter codec = pending.codec;
                int index = pending.index;
                Trace.beginSection("dropVideoBuffer");
                codec.discardBuffer(index);
                Trace.endSection();
                codecRenderer.updateDroppedCounters(0, 1);
                continue;
            }
            this.lastBufferTimeUs = presentationTimeUs;
            // Action 0 releases now, using System.nanoTime; action 1 uses the scheduled
            // releaseTimeNs from releaseInfo.
            int immediately = action == 0 ? 1 : 0;
            long frameTimeUs = samples.removeFirst();
            VideoSize videoSize = (VideoSize) formatQueue.pollFloor(frameTimeUs);
            // Only a known size that differs from the current one rebuilds the output format as
            // raw video with that width and height and posts a size notice. For example, 1280x720
            // arriving twice is reported once.
            if (videoSize != null && !videoSize.equals(VideoSize.UNKNOWN) && !videoSize.equals(this.currentFormat)) {
                this.currentFormat = videoSize;
                MediaFormatSpec spec = new MediaFormatSpec();
                spec.width = videoSize.width;
                spec.height = videoSize.height;
                spec.sampleMimeType = MimeTypes.normalize("video/raw");
                owner.outputFormat = spec.buildFormat();
                Executor executor = videoRenderer.listenerExecutor;
                NotifyFailureTask sizeTask = new NotifyFailureTask(25);
                sizeTask.first = owner;
                sizeTask.second = videoSize;
                executor.execute(sizeTask);
            }
            long releaseTimeNs = immediately != 0 ? System.nanoTime() : releaseInfo.releaseTimeNs;
            // firstFrame stays 1 only if the state was not already 3. The state is then set to 3,
            // so the first-frame callback is posted once until the state is lowered again, and
            // only when a listener is set.
            if (control.firstFrameState == 3) {
                firstFrame = 0;
            }
            control.firstFrameState = 3;
            control.lastReleaseRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
            if (firstFrame != 0 && videoRenderer.listener != null) {
                Executor executor = videoRenderer.listenerExecutor;
                FrameCallbackRunnable firstFrameCallback = new FrameCallbackRunnable(0);
                firstFrameCallback.owner = owner;
                executor.execute(firstFrameCallback);
            }
            Format format = (Format) owner.outputFormat;
            if (format == null) {
                // With no output format, a format built from an empty MediaFormatSpec goes to the
                // metadata listener instead of null.
                format = new MediaFormatSpec().buildFormat();
            }
            // The metadata listener is told first; then renderBuffer releases the head pending
            // buffer at releaseTimeNs.
            videoRenderer.frameMetadataListener.onFrameAboutToBeRendered(frameTimeUs, releaseTimeNs, format, null);
            PendingFrame pending = (PendingFrame) videoRenderer.pendingFrames.remove();
            pending.renderer.renderBuffer(pending.codec, pending.index, releaseTimeNs);
        }
    }

}
