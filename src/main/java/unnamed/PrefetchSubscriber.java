/*
 * Reports an image prefetch outcome to a React Native promise: on failure it removes the request
 * from imageLoader and rejects with the value from b(); on a result where g() holds it removes the
 * request and resolves true.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.image.ImageLoaderModule;

public final class PrefetchSubscriber extends BaseDataSubscriber {
    public ImageLoaderModule imageLoader;
    public int requestId;
    public Promise promise;

    @Override
    public final void onFailure(DataSource dataSource) {
        try {
            this.imageLoader.removeRequest(this.requestId);
            this.promise.reject("E_PREFETCH_FAILURE", ((com.facebook.datasource.a) dataSource).b());
        } finally {
            dataSource.close();
        }
    }

    @Override
    public final void onNewResult(com.facebook.datasource.a dataSource) {
        Promise promise = this.promise;
        // Results where g() is false return before the try, leaving the data source open and the
        // promise pending.
        if (!dataSource.g()) {
            return;
        }
        try {
            this.imageLoader.removeRequest(this.requestId);
            promise.resolve(Boolean.TRUE);
        } catch (Exception exception) {
            promise.reject("E_PREFETCH_FAILURE", exception);
            return;
        } finally {
            dataSource.close();
        }
    }
}
