/*
 * Callback receiving an int y together with long min and max bounds.
 */
package unnamed;

public interface RangeListener {
    void setRange(int y, long min, long max);
}
