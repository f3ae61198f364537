/*
 * Declares a marker interface that adds no members beyond Request2.
 */
package unnamed;

public interface BaseMarker extends Request2 {
}
