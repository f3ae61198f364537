/*
 * Identifies an image format from the first bytes of a stream. It tries the registry's default
 * checker, then each custom checker in order, and returns the first result that is not UNKNOWN. If
 * none match, it returns UNKNOWN. Checked I/O exceptions escape unwrapped through rethrow.
 */
package unnamed;

import java.io.InputStream;

public final class ImageFormatDetector {
    public static ProviderKey detect(InputStream inputStream) {
        try {
            FormatCheckerRegistry defaultImageFormatChecker = (FormatCheckerRegistry) FormatCheckerRegistry.instance.getValue();
            // The buffer length is the registry's maxHeaderLength, so every matcher sees the same
            // fixed-size array.
            byte[] header = new byte[defaultImageFormatChecker.maxHeaderLength];
            FormatCheckerRegistry.Companion.getClass();
            int i;
            // With mark support, the stream is rewound in finally even when the read fails, so the
            // caller can read from the start. Without it, the header bytes stay consumed.
            if (inputStream.markSupported()) {
                try {
                    inputStream.mark(header.length);
                    i = StreamHelpers.readHeader(inputStream, header, header.length);
                } finally {
                    inputStream.reset();
                }
            } else {
                i = StreamHelpers.readHeader(inputStream, header, header.length);
            }
            // The readHeader result goes to each matcher alongside the buffer.
            ProviderKey imageFormat = defaultImageFormatChecker.defaultChecker.match(i, header);
            if (imageFormat != ProviderKey.UNKNOWN) {
                return imageFormat;
            }
            Iterable<FormatMatcher> iterable = defaultImageFormatChecker.customCheckers;
            // A null custom list is skipped, and the result is UNKNOWN.
            if (iterable != null) {
                for (FormatMatcher checker : iterable) {
                    imageFormat = checker.match(i, header);
                    if (imageFormat != ProviderKey.UNKNOWN) {
                        return imageFormat;
                    }
                }
            }
            return ProviderKey.UNKNOWN;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
