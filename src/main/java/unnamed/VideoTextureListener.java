/*
 * Abstract base for a video player engine that also receives TextureView surface callbacks, with
 * subclasses supplying the playback controls and the position and duration queries. SAVED_SURFACE
 * is static, so every instance shares it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

public abstract class VideoTextureListener implements TextureView.SurfaceTextureListener {
    public Handler mMediaHandler;
    public HandlerThread mMediaHandlerThread;
    public VideoPlayer jzvd;
    public static SurfaceTexture SAVED_SURFACE;
    public Handler handler;

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void seekTo(long duration);
}
