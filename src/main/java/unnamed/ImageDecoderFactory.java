/*
 * Picks a decoder by checking header bytes of the image source. GIF headers, WebP with a VP8X
 * chunk and a flag bit set, and ftyp files with one of three brands get a new coil decoder. That
 * decoder carries the source, the options and exifRotate; every other source yields null.
 */
package unnamed;

import okio.BufferedSource;

public final class ImageDecoderFactory implements ImageDecoderFactory2 {
    public boolean exifRotate;

    @Override
    public final ImageDecoder create(SourceResult result, OptionsHolder optionsHolder) {
        try {
            final BufferedSource source = result.image.source();
            // request(17) makes sure 17 bytes are buffered before byte 16 is read, and the WebP
            // check needs RIFF at 0, WEBP at 8 and VP8X at 12.
            if (source.rangeEquals(0L, ImageHeaders.GIF_89A_HEADER) || source.rangeEquals(0L, ImageHeaders.GIF_87A_HEADER) || 
                (source.rangeEquals(0L, ImageHeaders.WEBP_RIFF_HEADER) && source.rangeEquals(8L, ImageHeaders.WEBP_HEADER) && source.rangeEquals(12L, ImageHeaders.WEBP_VP8X_HEADER) && source.request(17L) && (byte) (source.getBuffer().getByte(16L) & 2) > 0) || 
                (source.rangeEquals(4L, ImageHeaders.FTYP_HEADER) && (source.rangeEquals(8L, ImageHeaders.MSF1_BRAND) || source.rangeEquals(8L, ImageHeaders.HEVC_BRAND) || source.rangeEquals(8L, ImageHeaders.HEVX_BRAND)))) {
                final coil.decode.b decoder = new coil.decode.b();
                decoder.a_3 = result.image;
                decoder.b_3 = optionsHolder;
                decoder.c = this.exifRotate;
                return decoder;
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, including a checked I/O exception, is rethrown unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        // Any two instances compare equal, and hashCode is the same constant for all of them to
        // match.
        return o instanceof ImageDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return ImageDecoderFactory.class.hashCode();
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
