/*
 * Stateless marker type with one shared instance in INSTANCE.
 */
package unnamed;

public final class EmptyMarker5 {

    public static final EmptyMarker5 INSTANCE = new EmptyMarker5();

}
