/*
 * Action that carries a CustomError, with equality by that error and text that shows it.
 */
package unnamed;

import com.melronix.messenger.usecase.base.CustomError;

public final class ErrorAction extends BaseAction {
    public CustomError error;
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorAction)) return false;
        ErrorAction action = (ErrorAction) obj;
        if (!this.error.equals(action.error)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash uses only the error's typeErrors field, and the error must be non-null.
        return this.error.typeErrors.hashCode();
    }

    public final String toString() {
        return "ErrorAction(error=" + this.error + ")";
    }
}
