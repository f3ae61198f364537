/*
 * A mutable holder of one Holder reference, which starts as null.
 */
package unnamed;

public final class ValueHolder9 {
    public Holder value;

    public ValueHolder9() {
        this.value = null;
    }
}
