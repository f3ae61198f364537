/*
 * Single-method callback that hands one boolean value to its receiver.
 */
package unnamed;

public interface BooleanCallback {
    void onValue(boolean value);
}
