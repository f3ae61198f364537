/*
 * A mutable holder for an int type and an animated bitmap backend, with no behaviour of its own.
 */
package unnamed;

public final class TypedValueHolder {
    public int type;
    public AnimatedBitmapBackend animation;

    public TypedValueHolder() {
    }
}
