/*
 * Carries a single DiscardChangesType value. Equality, hashing and the text form all depend only
 * on that value.
 */
package unnamed;

import com.melronix.media.presentation.sending.model.DiscardChangesType;

public final class ShowDiscardChangesDialog implements DiscardChangesAware {
    public DiscardChangesType type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowDiscardChangesDialog)) {
            return false;
        }

        // Compares with ==, so two instances are equal only when they hold the same type
        // reference.
        return this.type == ((ShowDiscardChangesDialog) other).type;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if type was never set.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDiscardChangesDialog(type=" + this.type + ")";
    }
}
