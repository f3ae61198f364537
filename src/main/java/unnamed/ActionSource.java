package unnamed;

/**
 * Marker for the actions a screen hands to its router; it declares no members.
 */
public interface ActionSource {
}
