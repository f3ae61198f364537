/*
 * Declares a size query and a reset call for implementers.
 */
package unnamed;

public interface SizedCollection2 {
    int getSize();

    void reset();
}
