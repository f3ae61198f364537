/*
 * Model loader whose behaviour follows its type code. Types 0 and 1 delegate to a freshly built
 * MultiModelLoaderFactoryCases, and any other type treats the model as a File and builds load data
 * keyed on it. The converter constructor fixes the type at 0.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class MultiModelLoaderFactory implements ModelLoader {
    public Object data;
    public final int type;

    public MultiModelLoaderFactory(ByteArrayConverter converter) {
        this.type = 0;
        this.data = converter;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        switch (this.type) {
            case 0:
            case 1:
                // The byte-array (0) and data-URI (1) loaders, kept in MultiModelLoaderFactoryCases.
                MultiModelLoaderFactoryCases cases = new MultiModelLoaderFactoryCases();
                cases.data = this.data;
                cases.type = this.type;
                return (LoadData) cases.buildLoadData(obj, i, i2, loadOptions);
            default:
                File file = (File) obj;
                ModelKey fileKey = new ModelKey(file);
                FileOpener opener = (FileOpener) this.data;
                FileFetcher fileFetcher = new FileFetcher(0);
                fileFetcher.file = file;
                fileFetcher.opener = opener;
                // Orders the fetcher's field writes before the LoadData that carries the fetcher
                // is returned.
                VarHandle.storeStoreFence();
                return new LoadData(fileKey, fileFetcher);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.type) {
            case 0:
            case 1:
                MultiModelLoaderFactoryCases cases = new MultiModelLoaderFactoryCases();
                cases.type = this.type;
                // Only the type is copied here, while buildLoadData also copies data.
                return (Boolean) cases.handles(obj);
            default:
                // Any other type accepts every model, and buildLoadData then casts it to File.
                return true;
        }
    }

    public MultiModelLoaderFactory(int i) {
        this.type = i;
    }
}
