/*
 * Pointer event carrying one SurfaceFocusPoint; its equality, hash and text all come from that
 * point.
 */
package unnamed;

public final class FocusOnPointEvent implements PointerEvent {
    public SurfaceFocusPoint focusOnPoint;

    @Override
    public final int hashCode() {
        // focusOnPoint must be non-null here and in equals, or these calls throw
        // NullPointerException.
        return this.focusOnPoint.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FocusOnPointEvent) && this.focusOnPoint.equals(((FocusOnPointEvent) obj).focusOnPoint);
    }

    @Override
    public final String toString() {
        return "OnFocusOnPoint(focusOnPoint=" + this.focusOnPoint + ")";
    }
}
