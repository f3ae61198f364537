/*
 * Builds a ResourceIdLoader over the resources field, which must be set before build is called.
 * The variant picks the inner loader: 0 asks the registry for a Uri-to-AssetFileDescriptor loader,
 * and 1 for a Uri-to-InputStream loader. Any other value uses ResourceTypes.DEFAULT without asking
 * the registry.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements LoaderFactory {
    public final int variant;
    public Resources resources;

    public ResourceUriLoaderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final UriLoader build(LoaderRegistry loaderRegistry) {
        switch (this.variant) {
            case 0:
                return new ResourceIdLoader(this.resources, loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceIdLoader(this.resources, loaderRegistry.getLoader(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(this.resources, ResourceTypes.DEFAULT);
        }
    }
}
