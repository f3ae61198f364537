/*
 * Builds load data for a GlideRequest. Each call wraps the request in a new OkHttpFetcher that
 * shares this loader's Call.Factory, and handles accepts every model.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import okhttp3.Call;

public final class OkHttpModelLoader implements ResourceLoader {

    public Call.Factory callFactory;

    @Override
    public final LoadHandle buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        GlideRequest glideRequest = (GlideRequest) obj;
        Call.Factory factory = this.callFactory;
        OkHttpFetcher fetcher = new OkHttpFetcher();
        fetcher.callFactory = factory;
        fetcher.request = glideRequest;
        // The store-store fence orders the fetcher's two field writes before the LoadHandle that
        // carries it is built. Another thread that reads the handle then sees both fields set.
        VarHandle.storeStoreFence();
        return new LoadHandle(glideRequest, fetcher);
    }

    @Override
    public final boolean handles(Object obj) {
        // The cast throws ClassCastException for a model that is not a GlideRequest; for any other
        // model the answer is always true.
        GlideRequest glideRequest = (GlideRequest) obj;
        return true;
    }
}
