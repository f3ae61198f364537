/*
 * A callback adapter around a held controller. apply passes PreviewView.StreamState.STREAMING to
 * the controller's b method and returns null. applyFuture returns the future obtained through the
 * controller's d field.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import kotlin.jvm.functions.Function1;

public final class StreamStateObserver implements AsyncThrowingFunction, Function1 {
    public androidx.camera.view.a controller;

    @Override
    public Object apply(Object obj) {
        androidx.camera.view.a aVar = this.controller;
        aVar.b(PreviewView.StreamState.STREAMING);
        return null;
    }

    @Override
    public ListenableFuture2 applyFuture(Object obj) {
        androidx.camera.view.a aVar = this.controller;
        return aVar.d.g();
    }
}
