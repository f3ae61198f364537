/*
 * Stateless class with no members besides a shared INSTANCE created when the class loads.
 */
package unnamed;

public final class EmptyMarker6 {
   public static final EmptyMarker6 INSTANCE = new EmptyMarker6();
}
