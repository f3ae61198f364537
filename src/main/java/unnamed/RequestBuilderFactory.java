/*
 * Builds a new HTTP data source on each create call. It copies the configured client, base URL and
 * call factory into the source, gives it a new FlowWrapper(17), and attaches the interceptor only
 * when one is set.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import okhttp3.OkHttpClient;

public final class RequestBuilderFactory implements RequestFactory {
    public FlowWrapper callFactory;
    public OkHttpClient client;
    public String baseUrl;
    public ImageLoader interceptor;

    @Override
    public final DataSource2 create() {
        OkHttpClient okHttpCreate = this.client;
        String baseUrl = this.baseUrl;
        FlowWrapper callFactory = this.callFactory;
        HttpDataSource redrawCallback = new HttpDataSource(true);
        redrawCallback.client = okHttpCreate;
        redrawCallback.baseUrl = baseUrl;
        redrawCallback.callFactory = callFactory;
        redrawCallback.wrapper = new FlowWrapper(17);
        // The store-store fence orders the field writes above before the returned reference can be
        // published to another thread.
        VarHandle.storeStoreFence();
        ImageLoader imageLoader = this.interceptor;
        // With a null interceptor, setInterceptor is not called.
        if (imageLoader != null) {
            redrawCallback.setInterceptor(imageLoader);
        }
        return redrawCallback;
    }
}
