/*
 * Opens a classpath resource as an InputStream, or returns null when the resource is not found.
 * Without a class loader it asks the system class loader directly; otherwise it resolves the URL
 * and opens a connection with caching turned off. Any failure, checked or not, escapes unchanged
 * through rethrow.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public final class ResourceLoader {

    public static InputStream openResource(String resourcePath) {
        URL resourceUrl;
        try {
            Objects.requireNonNull(resourcePath);

            ClassLoader classLoader = ResourceLoader.class.getClassLoader();

            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(resourcePath);
            } else {
                resourceUrl = classLoader.getResource(resourcePath);
                if (resourceUrl == null) {
                    return null;
                }

                URLConnection urlConnection = resourceUrl.openConnection();
                // With caching off, the stream comes from a fresh connection rather than a cached,
                // shared one.
                urlConnection.setUseCaches(false);

                return urlConnection.getInputStream();
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw here only lets the method end without a
            // return statement.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
