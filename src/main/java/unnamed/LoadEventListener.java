/*
 * Callbacks for a media3 Loader's Loadable being canceled, completed, started or failing. Only
 * onLoadStarted has a default, empty body; onLoadError must return the LoadErrorAction to take.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.exoplayer.upstream.Loader.Loadable;
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction;

public interface LoadEventListener {
    void onLoadCanceled(Loadable loadable, long j, long j2);

    void onLoadCompleted(Loadable loadable, long j, long j2, boolean z);

    default void onLoadStarted(Loadable loadable, long j, long j2, int i) {
    }

    LoadErrorAction onLoadError(Loadable loadable, long j, long j2, IOException iOException, int i);
}
