/*
 * Declares a video sink that is initialized with a Format and receives input frames with their
 * timestamps. It renders through render using two time arguments and has controls for the output
 * surface, scaling, playback speed, effects, listeners, play and pause, flush, reset and release.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoSink;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.media3.common.Format;

public abstract interface VideoSink2 {

    public abstract void handleInputFrame(Format format, long timeUs, int index, List list);

    public abstract boolean initialize(Format format);

    public abstract boolean isEnded();

    public abstract void setListener(SinkListener listener, Executor executor);

    public abstract void setFrameMetadataListener(FrameMetadataListener listener);

    public abstract void setVideoEffects(List list);

    public abstract void setVideoScalingMode(int i);

    /**
     * clearOutputSurface, declared below, is the counterpart for detaching the surface set here.
     */
    public abstract void setOutputSurface(Surface surface, OutputSize size);

    public abstract void setPlaybackSpeed(float f);

    public abstract boolean isInitialized();

    public abstract Surface getSurface();

    public abstract void flush();

    /**
     * Interface members are implicitly public, so this method is as visible as the others even
     * without the modifier.
     */
    abstract void signalEndOfInput();

    /**
     * This is the only member that declares VideoSink.VideoSinkException.
     */
    public abstract void render(long j, long j2) throws VideoSink.VideoSinkException;

    public abstract void release();

    public abstract void setStartTimeUs(long j);

    public abstract boolean renderOutputFrame(long j, FrameHandler handler);

    public abstract void play();

    public abstract void pause();

    public abstract void clearOutputSurface();

    public abstract void setMediaEnabled(boolean z);

    public abstract boolean setPendingPlayback(boolean z);

    public abstract void setFrameDropEnabled(boolean z);

    public abstract void reset();
}
