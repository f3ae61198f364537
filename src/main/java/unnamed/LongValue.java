/*
 * Constant value carrying one long, fixed at construction.
 */
package unnamed;

public final class LongValue extends ConstantValue {

    public final long value;

    public LongValue(long l) {
        this.value = l;
    }
}
