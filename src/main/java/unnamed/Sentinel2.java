/*
 * Stateless marker type exposed through a shared INSTANCE.
 */
package unnamed;

public final class Sentinel2 implements SentinelMarker {
    public static final Sentinel2 INSTANCE = new Sentinel2();
}
