/*
 * A task whose kind, fixed at construction, picks one of seven actions on the object in id. That
 * object must be set before call() and must have the type that action casts it to.
 */
package unnamed;

import com.esri.arcgisruntime.portal.PortalGroup;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.otaliastudios.transcoder.Thumbnailer;
import com.otaliastudios.transcoder.ThumbnailerOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.webrtc.TextureBufferImpl;

public final class SwitchCallable implements Callable {
    public final int kind;
    /**
     * It is cast to a different type for each kind, and a mismatched object throws
     * ClassCastException inside call().
     */
    public Object id;

    public SwitchCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() throws InterruptedException {
        int kind = this.kind;
        Object obj = this.id;
        switch (kind) {
            case 0:
                ProviderWrapper fVar = (ProviderWrapper) obj;
                // The guard check comes first, before the cache lock is taken.
                fVar.guard.check();
                DiskCache eVar = fVar.cache;
                // Reset and clear run under the cache lock, and the state monitor is then taken
                // inside it, so the lock order is cache lock, then state.
                synchronized (eVar.lock) {
                    try {
                        eVar.store.reset();
                        eVar.entries.clear();
                    } catch (IOException | NullPointerException e) {
                        // Failures while clearing are ignored
                        CacheLogger logger = eVar.logger;
                        e.getMessage();
                    }
                    // This step follows the catch, so the state is reset even when clearing
                    // failed: it is disabled, with start and end set to -1.
                    GatedCounter hVar = eVar.state;
                    synchronized (hVar) {
                        hVar.enabled = false;
                        hVar.end = -1L;
                        hVar.start = -1L;
                    }
                }
                return null;
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            case 2:
                return FirebaseInstallations.a((FirebaseInstallations) obj);
            case 3:
                return StreamDecoder.decode((ByteArrayInputStream) obj, null);
            case 4:
                return PortalGroup.c((PortalGroup) obj);
            case 5:
                return TextureBufferImpl.a((TextureBufferImpl) obj);
            // Kind 6, and any value not listed above, reaches this branch.
            default:
                return Thumbnailer.a((ThumbnailerOptions) obj);
        }
    }
}
