/*
 * Builds a FileUriFetcher for modelClass from two loaders looked up in the registry, one keyed by
 * File and one keyed by Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class FileAndUriLoaderFactory implements LoaderFactory {
    public final Context context;
    public final Class<?> modelClass;

    public FileAndUriLoaderFactory(Context context, Class<?> cls) {
        this.context = context;
        this.modelClass = cls;
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry loaderRegistry) {
        DataLoader fileLoader = loaderRegistry.getLoader(File.class, this.modelClass);
        DataLoader uriLoader = loaderRegistry.getLoader(Uri.class, this.modelClass);
        FileUriFetcher value = new FileUriFetcher();
        // The fetcher keeps the application context rather than the Context passed in, such as an
        // activity.
        value.context = context.getApplicationContext();
        value.fileLoader = fileLoader;
        value.uriLoader = uriLoader;
        value.dataClass = this.modelClass;
        // The fence orders all four field writes before the fetcher is returned.
        VarHandle.storeStoreFence();
        return value;
    }
}
