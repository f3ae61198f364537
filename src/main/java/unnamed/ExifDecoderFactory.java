/*
 * Creates image decoders that carry the fetched source, the request options, the loader
 * configuration and the EXIF orientation policy held by the factory.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

import java.lang.invoke.VarHandle;

public final class ExifDecoderFactory implements ImageDecoderFactory {

    public LoaderConfig loaderOptions;

    public ExifOrientationPolicy exifPolicy;

    @Override
    public final ImageDecoder create(FetchResult result, OptionsHolder options) {
        ImageSource source = result.source;
        LoaderConfig loaderOptions = this.loaderOptions;
        ExifOrientationPolicy exifPolicy = this.exifPolicy;
        coil.decode.a decoder = new coil.decode.a();
        decoder.a_3 = source;

        decoder.b_3 = options;

        decoder.c = loaderOptions;

        decoder.d = exifPolicy;

        // Orders the four field stores before the decoder reference is returned, so another thread
        // that receives it sees the fields set.
        VarHandle.storeStoreFence();

        ImageDecoder created = decoder;

        return created;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        // Any two factories compare equal whatever their fields hold, and hashCode uses the class
        // hash to match.
        if (other instanceof ExifDecoderFactory) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return ExifDecoderFactory.class.hashCode();
    }
}
