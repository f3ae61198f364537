/*
 * Subclasses supply cloneBuilder(), and clone() returns that builder rather than calling
 * Object.clone.
 */
package unnamed;

public abstract class BuilderCloneable implements Cloneable {
    public abstract com.google.android.gms.internal.vision.c0.b cloneBuilder();

    @Override
    public Object clone() {
        return cloneBuilder();
    }
}
