/*
 * Holds dialog dismissal flags and a secure-flag policy. Equality compares the policy by reference
 * plus both flags, and hashCode mixes the same three fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureDialogProperties {
    public boolean dismissOnClickOutside;
    public boolean dismissOnBackPress;
    public SecureFlagPolicy securePolicy;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureDialogProperties)) {
            return false;
        }
        SecureDialogProperties that = (SecureDialogProperties) other;
        if (this.securePolicy != that.securePolicy) {
            return false;
        }
        if (this.dismissOnClickOutside != that.dismissOnClickOutside) {
            return false;
        }
        if (this.dismissOnBackPress != that.dismissOnBackPress) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null securePolicy makes hashCode throw NullPointerException, even though equals
        // accepts it. The policy hash is multiplied by 31 before HashUtils.combine adds the
        // back-press flag.
        return HashUtils.combine(this.securePolicy.hashCode() * 31, 29791, this.dismissOnBackPress) + Boolean.hashCode(this.dismissOnClickOutside);
    }
}
