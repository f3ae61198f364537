/*
 * Exposes one shared HolderCompanion instance, created when the class loads.
 */
package unnamed;

public abstract class CompanionHolder2 {
    public static final HolderCompanion Companion = new HolderCompanion();
}
