/*
 * Declares no members of its own beyond those BaseMarker supplies.
 */
package unnamed;

public interface EventMarker extends BaseMarker {
}
