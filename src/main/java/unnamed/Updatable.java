/*
 * Anything that can be told to update through one no-argument call.
 */
package unnamed;

public interface Updatable {
    void update();
}
