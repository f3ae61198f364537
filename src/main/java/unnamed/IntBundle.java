/*
 * Plain mutable holder of five public int fields, with no methods.
 */
package unnamed;

public final class IntBundle {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int spanIndex;
}
