/*
 * Marker interface that adds no members to SharedTypeBase.
 */
package unnamed;

public interface SharedTypeMarker extends SharedTypeBase {}
