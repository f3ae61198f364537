/*
 * Integer remainder operator; valueFor always returns 1.
 */
package unnamed;

public final class ModuloOperator extends IntOperator {

    public ModuloOperator(int i) {
        super(i);
    }

    @Override
    public final int apply(int range, int lhs) {
        // A zero lhs throws ArithmeticException; -7 % 3 gives -1.
        return range % lhs;
    }

    @Override
    public final int valueFor(int offset) {
        return 1;
    }
}
