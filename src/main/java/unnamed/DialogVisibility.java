/*
 * Immutable DialogEvent holding one visibility flag; two instances are equal exactly when their
 * flags match, and hashCode follows the same flag.
 */
package unnamed;

public final class DialogVisibility extends DialogEvent {
    public final boolean isDialogVisible;

    public DialogVisibility(boolean b) {
        this.isDialogVisible = b;
    }

    public final boolean isVisible() {
        return this.isDialogVisible;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DialogVisibility && this.isDialogVisible == ((DialogVisibility)object).isDialogVisible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDialogVisible);
    }

    @Override
    public final String toString() {
        // toString reports the name ShowDialog rather than the class name.
        return "ShowDialog(isDialogVisible=" + this.isDialogVisible + ")";
    }
}
