/*
 * Value object for one discard-changes case, equal and hashed by its type alone.
 */
package unnamed;

import com.melronix.media.presentation.sending.model.DiscardChangesType;

public final class DiscardChanges implements DiscardChangesAware {
    public DiscardChangesType type;

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof DiscardChanges) {
                // Two instances are equal when they hold the same type reference.
                return this.type == ((DiscardChanges)object).type;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null type; a null type throws here.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "DiscardChanges(type=" + this.type + ')';
    }
}
