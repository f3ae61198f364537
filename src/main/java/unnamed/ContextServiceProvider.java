/*
 * Supplies one of several context-bound objects, chosen by the kind given at construction. The
 * context field must be set before get is called. Kinds 0 to 4 build a new object on every call,
 * while any other kind returns one process-wide ImageLoader.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class ContextServiceProvider
        implements ValueSupplier {

    public final int kind;
    public Context context;

    public ContextServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        // Kinds 2 and 3 both build a NetworkStore with a fresh JsonParserFactory. Kind 4 gives
        // CacheManager a RetryCounter created with 9.
        switch (kind) {
            case 0: {
                return ContextModule.create(context);
            }
            case 1: {
                return new SettingsStore(context);
            }
            case 2: {
                JsonParserFactory serializer = new JsonParserFactory();
                return new NetworkStore(context, serializer);
            }
            case 3: {
                JsonParserFactory serializer = new JsonParserFactory();
                return new NetworkStore(context, serializer);
            }
            case 4: {
                RetryCounter counter = new RetryCounter(9);
                return new CacheManager(context, counter);
            }
            default: {
                ImmutableList loaders = ImageLoader.defaultLoaders;
                // Locking on the ImageLoader class means the instance is created at most once even
                // when several threads call get at the same time, and every later call returns
                // that same instance.
                synchronized (ImageLoader.class) {
                    if (ImageLoader.instance == null) {
                        ImageLoaderBuilder2 builder = new ImageLoaderBuilder2(context, 2);
                        ImageLoader.instance = builder.build();
                    }
                    return ImageLoader.instance;
                }
            }
        }
    }
}
