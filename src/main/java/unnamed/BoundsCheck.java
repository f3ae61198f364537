package unnamed;

/**
 * Says whether a position (five int coordinates) lies within bounds (ThrowHelper implements it).
 */
public interface BoundsCheck {
    boolean isWithinBounds(int i, int i2, int i3, int i4, int i5);
}
