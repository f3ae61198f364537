/*
 * Exposes a value together with the Timeline policy that goes with it.
 */
package unnamed;

public interface ValueProvider5 {
    Object getValue();

    Timeline getPolicy();
}
