/*
 * Mutable holder for an id together with a handler, a resolved flag and a value.
 */
package unnamed;

public final class Slot {
    public final int id;
    public ResultHandler handler;
    public boolean resolved;
    public Object value;

    public Slot(int id) {
        this.id = id;
    }
}
