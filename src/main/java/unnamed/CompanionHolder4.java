/*
 * Exposes one shared HolderCompanion, created when the class is first initialized.
 */
package unnamed;

public abstract class CompanionHolder4 {
    public static final HolderCompanion Companion;

    static {
        Companion = new HolderCompanion();
    }
}
