/*
 * Holds an ArrayType and its spread ArrayElement array, passing both unchanged to ArrayBase.
 */
package unnamed;

public final class ArrayBinding extends ArrayBase {
    public ArrayBinding(ArrayType type, ArrayElement[] spread) {
        super(type, spread);
    }
}
