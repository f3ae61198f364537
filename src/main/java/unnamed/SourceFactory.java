/*
 * Builds a model loader whose type depends on kind. Kind 0 hands the SharedFlagPolicy held in
 * value to a MultiModelLoaderFactory. Any other kind gives value to an HttpGlideUrlLoader as its
 * model cache.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SourceFactory implements LoaderFactory {
    public Object value;
    public final int kind;

    public SourceFactory(int i) {
        this.kind = i;
        // Kind 1 leaves value null; every other kind starts with a SharedFlagPolicy(16).
        switch (i) {
            case 1:
                return;
            default:
                this.value = new SharedFlagPolicy(16);
                return;
        }
    }

    @Override
    public final ModelLoader build(LoaderRegistry loaderRegistry) {
        switch (kind) {
            case 0:
                SharedFlagPolicy policy = (SharedFlagPolicy) value;
                MultiModelLoaderFactory modelLoaderFactory = new MultiModelLoaderFactory(1);
                modelLoaderFactory.data = policy;
                VarHandle.storeStoreFence();
                return modelLoaderFactory;
            default:
                Object timeout = HttpGlideUrlLoader.TIMEOUT;
                // For any kind but 0, value must hold a LoadedItem or null when build runs, or the
                // cast throws ClassCastException; kind 1 passes null unless value was assigned.
                LoadedItem item = (LoadedItem) value;

                HttpGlideUrlLoader httpGlideUrlLoader = new HttpGlideUrlLoader();
                httpGlideUrlLoader.modelCache = item;
                VarHandle.storeStoreFence();
                return httpGlideUrlLoader;
        }
    }
}
