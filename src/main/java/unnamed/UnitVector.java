/*
 * Normalises a 2D direction to unit length while keeping the original length, with constants for
 * eight directions and zero.
 */
package unnamed;

public final class UnitVector {
    public final double length;
    public final double unitX;
    public final double unitY;

    public static final ComposeDefaultsCompanion Companion = new ComposeDefaultsCompanion();

    // Nonzero direction vector
    public static final UnitVector LEFT = new UnitVector(-1, 0);
    public static final UnitVector RIGHT = new UnitVector(1, 0);
    public static final UnitVector UP = new UnitVector(0, -1);
    public static final UnitVector DOWN = new UnitVector(0, 1);
    /**
     * Diagonals normalise to about (0.707, -0.707), with length about 1.414.
     */
    public static final UnitVector UP_RIGHT = new UnitVector(1, -1);
    public static final UnitVector DOWN_RIGHT = new UnitVector(1, 1);
    public static final UnitVector UP_LEFT = new UnitVector(-1, -1);
    public static final UnitVector DOWN_LEFT = new UnitVector(-1, 1);

    // Zero length vector
    public static final UnitVector ZERO = new UnitVector(0, 0);

    public UnitVector(double unitX, double unitY) {
        final double computedLength = Math.hypot(unitX, unitY);

        // Vectors no longer than 0.1 get zero components: (0.05, 0) keeps length 0.05 but gets
        // unitX 0.0, and ZERO avoids dividing by zero.
        final boolean nonzero = computedLength > 0.1;
        this.length = computedLength;
        this.unitX = nonzero ? unitX / computedLength : 0.0;
        this.unitY = nonzero ? unitY / computedLength : 0.0;
    }
}
