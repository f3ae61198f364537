/*
 * An immutable pair of an enabled flag and a count; Default is a shared instance holding false and
 * 0.
 */
package unnamed;

public final class StateFlags {
    public static final StateFlagsCompanion Companion = new StateFlagsCompanion();
    public static final StateFlags Default = new StateFlags(false, 0);
    public final boolean enabled;
    public final int count;

    public StateFlags(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
