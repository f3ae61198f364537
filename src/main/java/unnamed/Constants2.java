/*
 * Holds one shared ConstantsCompanion, created once when the class initialises.
 */
package unnamed;

public abstract class Constants2 {
    public static final ConstantsCompanion Companion;

    static {
        Companion = new ConstantsCompanion();
    }
}
