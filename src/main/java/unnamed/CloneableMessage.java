/*
 * clone() returns whatever createBuilder() yields and never calls super.clone().
 */
package unnamed;

public abstract class CloneableMessage implements Cloneable {
    public abstract com.google.android.gms.internal.clearcut.c.a createBuilder();

    @Override
    public Object clone() {
        return createBuilder();
    }
}
