/*
 * An immutable wrapper around one boolean. Equality, the hash and the Close(...) text form are all
 * based only on that flag.
 */
package unnamed;

public final class CloseAction {
    public final boolean showDiscardModal;

    public CloseAction(boolean showDiscardModal) {
        this.showDiscardModal = showDiscardModal;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when both hold the same flag value.
            return (obj instanceof CloseAction) && this.showDiscardModal == ((CloseAction) obj).showDiscardModal;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.showDiscardModal);
    }

    public final String toString() {
        return StringFormatter.concatWithBoolean("Close(showDiscardMultiPhotoModal=", ")", this.showDiscardModal);
    }
}
