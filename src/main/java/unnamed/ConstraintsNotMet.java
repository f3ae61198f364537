/*
 * Constraints state that carries an integer reason; two instances are equal exactly when their
 * reasons match, and hashing and text follow that field.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason);
    }

    public int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public String toString() {
        return "ConstraintsNotMet(reason=" + this.reason + ')';
    }
}
