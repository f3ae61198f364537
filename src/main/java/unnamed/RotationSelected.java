/*
 * Value holder for a selected rotation angle whose equality, hash and text form all rest on that
 * one float.
 */
package unnamed;

public final class RotationSelected implements DiscardChangesAware {

    public float rotation;

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rotation);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RotationSelected)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        return Float.compare(this.rotation, ((RotationSelected) other).rotation) == 0;
    }

    @Override
    public final String toString() {
        return "RotationSelected(rotation=" + this.rotation + ")";
    }
}
