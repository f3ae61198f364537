/*
 * Pushes the stored current value into the target, which must be a FloatTarget or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class FloatApplier implements ActionInvoker2 {
    public float current;

    @Override
    public final void invoke(Object target) {
        float current = this.current;
        ((FloatTarget) target).setFloat(current);
    }
}
