/*
 * A DrmSessionManager that supports no DRM scheme. A format whose r field is null needs no session
 * and gets crypto type 0. Any format with r set gets crypto type 1 and a session that has already
 * failed. prepare does nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.lang.invoke.VarHandle;
import androidx.media3.common.Format;

/**
 * A {@link DrmSessionManager} that supports no DRM schemes.
 */
public final class UnsupportedDrmSessionManager implements DrmSessionManager {

    @Override
    public void prepare(Looper playbackLooper, DrmInitData drmInitData) {}

    @Override
    public int getCryptoType(Format format) {
        return format.r != null ? 1 : 0;
    }

    @Override
    public TaskCallback acquireSession(ListenerDispatcher eventDispatcher, Format format) {
        if (format.r == null) {
            return null;
        }

        // The exception's a field is set to 1 before the exception is wrapped.
        UnsupportedDrmException exception = new UnsupportedDrmException();
        exception.a = 1;
        VarHandle.storeStoreFence();

        // The exception is wrapped with code 6001 so the session reports it as its error.
        DrmSession.DrmSessionException drmSessionException = new DrmSession.DrmSessionException(6001, exception);

        FailedDrmSession session = new FailedDrmSession();
        session.error = drmSessionException;
        // Fences order the field writes before the objects reach callers on other threads.
        VarHandle.storeStoreFence();
        return session;
    }
}
