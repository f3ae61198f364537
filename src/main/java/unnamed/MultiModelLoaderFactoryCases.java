// Library-internal cases moved out of unnamed.MultiModelLoaderFactory: copies of Glide's ByteArrayLoader (type 0) and DataUrlLoader (type 1)
// that no compiled code constructs (only unnamed/SourceFactory.java, not reached, builds type 1); they stay out of the build (README).
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;

final class MultiModelLoaderFactoryCases {
    Object data;
    int type;

    Object buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        switch (type) {
            case 0:
                // Type 0 requires obj to be a byte[]; any other type fails with
                // ClassCastException.
                byte[] bArr = (byte[]) obj;
                ModelKey bytesKey = new ModelKey(bArr);
                Object defaultData = ModelDataFetcher.DEFAULT;
                ByteArrayConverter converter = (ByteArrayConverter) this.data;
                ModelDataFetcher bytesFetcher = new ModelDataFetcher(1);
                bytesFetcher.model = bArr;
                bytesFetcher.converter = converter;
                VarHandle.storeStoreFence();
                return new LoadData(bytesKey, bytesFetcher);
            case 1:
                ModelKey uriKey = new ModelKey(obj);
                Object defaultUriData = ModelDataFetcher.DEFAULT;
                // Type 1 uses the model's string form, so the fetcher gets the whole URI text.
                String dataUri = obj.toString();
                ModelDataFetcher uriFetcher = new ModelDataFetcher(2);
                uriFetcher.model = dataUri;
                VarHandle.storeStoreFence();
                return new LoadData(uriKey, uriFetcher);
        }
        return null;
    }

    Object handles(Object obj) {
        switch (type) {
            case 0:
                return true;
            case 1:
                // Only strings beginning with "data:image" match, so a data URI of another media
                // type is declined.
                return obj.toString().startsWith("data:image");
        }
        return null;
    }
}
