/*
 * Applies a power curve to a double. Kind 0 takes the exponent-th root, and any other kind raises
 * the input to exponent. Example: with exponent 2 and input 9, kind 0 gives 3 and other kinds give
 * 81.
 */
package unnamed;

public final class PowerCurve implements DoubleTransform {
    public double exponent;
    public final int kind;

    public PowerCurve(int kind) {
        this.kind = kind;
    }

    @Override
    public final double transform(double d) {
        switch (kind) {
            case 0:
                // Negative inputs clamp to zero, so Math.pow never sees a negative base, which
                // would give NaN for fractional powers.
                double d2 = d < 0.0d ? 0.0d : d;
                return Math.pow(d2, 1.0d / exponent);
            default:
                double d3 = d < 0.0d ? 0.0d : d;
                return Math.pow(d3, exponent);
        }
    }
}
