/*
 * Contract for a measurer that fills an output array from a total and input sizes, with a weight
 * that defaults to zero.
 */
package unnamed;

public interface LayoutMeasurer {

    default float getWeight() {
        return 0.0F;
    }

    void measure(MeasureScope measureScope, int total, int[] sizes, int[] out);
}
