/*
 * Marker interface that adds no members to BaseModelMarker.
 */
package unnamed;

public interface ModelMarker extends BaseModelMarker {}
