// Library-internal code moved out of unnamed.Color2: the inlined body of Compose's Color.convert (internal connector
// cache, obfuscated colour-space types); Color2.convert now calls the public conversion. It stays out of the build (README).
package unnamed;

final class Color2Cases {
    public static final long convert(long backing, androidx.compose.ui.graphics.colorspace.a destination) {
        androidx.compose.ui.graphics.colorspace.a source = getColorSpace(backing);
        RenderIntent.Companion.getClass();
        int sourceId = source.c;
        int destinationId = destination.c;
        ColorConnector connector;
        // A negative id cannot be cached, so the connector is built anew on every call.
        if ((sourceId | destinationId) < 0) {
            connector = ColorConnectors.connect(source, destination);
        } else {
            IntObjectMap cache = ConnectorCache.CACHE;
            // Both ids fit into six bits, so they are packed into one cache key.
            int key = sourceId | destinationId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorConnectors.connect(source, destination);
                cache.set(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(backing);
    }

}
