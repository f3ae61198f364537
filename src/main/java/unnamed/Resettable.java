/*
 * Interface with one no-argument method, reset, for implementers to supply.
 */
package unnamed;

public interface Resettable {
    void reset();
}
