/*
 * Mutable holder of a count, payload and timestamp; the constructor that takes a registry only
 * null-checks its argument and sets no field.
 */
package unnamed;

public final class ValueHolder2 {
    public int count;
    public Object payload;
    public long timestamp;

    public ValueHolder2(EmptyRegistry emptyRegistry) {
        emptyRegistry.getClass();
    }

    public ValueHolder2() {
        EmptyRegistry emptyRegistry = EmptyRegistry.INSTANCE;
        throw null;
    }
}
