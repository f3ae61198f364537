/*
 * Creates and releases Compose graphics layers for a platform view, with both calls serialized on
 * the shared lock object, which must be set before either call. Each created layer wraps a new
 * PlatformLayerImpl.
 */
package unnamed;

public final class GraphicsLayerPool implements LayerProvider {
    public static final GraphicsLayerPoolCompanion Companion = new GraphicsLayerPoolCompanion();
    public androidx.compose.ui.platform.c view;
    public LayerCache layerCache;
    public boolean isInitialized;
    public Object lock;

    @Override
    public final androidx.compose.ui.graphics.layer.a createLayer() {
        androidx.compose.ui.graphics.layer.a layer;
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            PlatformLayerImpl layerImpl = new PlatformLayerImpl();
            layer = new androidx.compose.ui.graphics.layer.a(layerImpl);
        }
        return layer;
    }

    @Override
    public final void releaseLayer(androidx.compose.ui.graphics.layer.a layer) {
        synchronized (this.lock) {
            // Checking and setting s under the lock lets only the first release of a given layer
            // reach b(), even when two threads release it together.
            if (!layer.s) {
                layer.s = true;
                layer.b();
            }
        }
    }
}
