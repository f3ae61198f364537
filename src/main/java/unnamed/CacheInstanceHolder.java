/*
 * Keeps one instance of itself, created eagerly, in a static field.
 */
package unnamed;

public final class CacheInstanceHolder {

    public static final CacheInstanceHolder instance = new CacheInstanceHolder();
}
