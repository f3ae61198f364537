/*
 * Zero flags constant; loading also builds and discards Constraints(0, 0, 0, 0).
 */
package unnamed;

public abstract class ZeroFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        androidx.compose.ui.unit.ConstraintsKt.Constraints(0, 0, 0, 0);
    }
}
