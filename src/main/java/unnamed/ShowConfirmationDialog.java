/*
 * A request to show a confirmation dialog, made of a member id and a dialog type, with value
 * equality over both.
 */
package unnamed;

import com.melronix.chat.presentation.model.ConfirmationDialogType;

public final class ShowConfirmationDialog implements ConfirmationRequest {
    public String memberId;
    public ConfirmationDialogType confirmationDialogType;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ShowConfirmationDialog) {
            ShowConfirmationDialog that = (ShowConfirmationDialog) other;
            // memberId must be non-null, and the dialog type is compared by reference.
            return memberId.equals(that.memberId) && confirmationDialogType == that.confirmationDialogType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines with the usual multiplier: a memberId hash of 5 and a type hash of 7 give 5 *
        // 31 + 7 = 162. Both fields must be non-null.
        result = memberId.hashCode() * 31;
        return result + confirmationDialogType.hashCode();
    }

    @Override
    public String toString() {
        return "ShowConfirmationDialog(memberId=" + memberId + ", confirmationDialogType=" + confirmationDialogType + ")";
    }
}
