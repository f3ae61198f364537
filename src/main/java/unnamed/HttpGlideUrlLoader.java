/*
 * Glide model loader that turns a request model into LoadData backed by an HttpUrlFetcher. When
 * modelCache is set, it first swaps the model for a cached equal instance. Every model is
 * accepted, and the fetch timeout comes from the load options, with 2500 given to
 * LoadOption.create.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader {
    public static final LoadOption TIMEOUT = LoadOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public LoadedItem modelCache;

    @Override
    public final LoadData buildLoadData(Object o, int i, int i2, LoadOptions options) {
        GlideRequest model = (GlideRequest) o;
        LoadedItem itemCache = this.modelCache;
        if (itemCache != null) {
            LruCacheBase cache = (ModelLruCache) itemCache.cache;
            // The lookup key comes from ModelKey's pool and goes back right after get, so a miss
            // stores the model under a freshly obtained key, not the returned one.
            ModelKey key = ModelKey.obtain(model);
            Object a = cache.get(key);
            ArrayDeque pool = ModelKey.KEY_POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            GlideRequest cached = (GlideRequest) a;
            if (cached == null) {
                cache.put(ModelKey.obtain(model), model);
            } else {
                model = cached;
            }
        }
        int timeout = (Integer) options.get(HttpGlideUrlLoader.TIMEOUT);
        HttpUrlFetcher fetcher = new HttpUrlFetcher();
        fetcher.url = model;
        fetcher.timeout = timeout;
        VarHandle.storeStoreFence();
        return new LoadData(model, fetcher);
    }

    @Override
    public final boolean handles(Object itemModel) {
        GlideRequest request = (GlideRequest) itemModel;
        return true;
    }
}
