/*
 * Declares an empty final class whose only content is implementing DefaultFlingBehavior.
 */
package unnamed;

public final class NoOpMarker2 implements DefaultFlingBehavior {
}
