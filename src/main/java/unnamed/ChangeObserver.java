/*
 * Single-method callback contract that receives a changed value as an untyped Object.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object value);
}
