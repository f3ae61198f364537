/*
 * Holds a shared default spacing value built from 12 units at class load.
 */
package unnamed;

public abstract class DimensionConstants {
    public static final long defaultSpacing = UnitValues.of(12);

    static {
        UnitValues.of(112);
    }
}
