/*
 * Supplies a boxed Integer chosen by mode: 2 when mode is 0, the field's default, and 3 for any
 * other value.
 */
package unnamed;

public final class SelectorSupplier implements Supplier {
    public int mode;

    @Override
    public final Object get() {
        int result;
        switch (mode) {
            case 0:
                result = 2;
                break;
            default:
                result = 3;
                break;
        }
        return result;
    }
}
