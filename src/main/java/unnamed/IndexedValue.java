/*
 * Pairs a fixed index, set at construction, with a value that can be assigned afterwards.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public Object value;

    public IndexedValue(int index) {
        this.index = index;
    }
}
