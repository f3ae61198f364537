/*
 * Marker interface adding no members beyond MarkerBase.
 */
package unnamed;

public interface Marker4 extends MarkerBase {
}
