package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Throw helpers of the library copies (Bouncy Castle, media3, protobuf, kotlin-reflect, ArcGIS):
 * each builds the exception the copied code throws and never returns. Message parts are joined in
 * order, the prefix first.
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void raise() {
        throw new IllegalArgumentException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A checked cause rethrown unchecked. */
    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwIllegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    /** An index or size that is out of range, after its prefix: "Bad sequence size: 3". */
    public static void throwIndexedError(int value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwUnsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }

    public static void throwIOMessage(Object value, String prefix) throws IOException {
        throw new IOException(prefix + value);
    }
}
