/*
 * Holds a mutable int mode, left at zero by both constructors.
 */
package unnamed;

public final class SettingsHolder {
    public int mode;

    private SettingsHolder() {
    }

    public SettingsHolder(SettingsToken token) {
    }
}
