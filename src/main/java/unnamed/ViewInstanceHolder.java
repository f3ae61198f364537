/*
 * Keeps one instance of itself, created eagerly, in a static field.
 */
package unnamed;

public final class ViewInstanceHolder {

    public static final ViewInstanceHolder instance = new ViewInstanceHolder();
}
