/*
 * Value object for a modal action that carries a circle id and a confirmation dialog type, with
 * equality and hashing over both fields and a text form labelled RemoveCircleFromChat.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

import com.melronix.chat.presentation.model.ConfirmationDialogType;

public final class ChatAdminAction2 implements ChatAction, ModalIntent {
    public String circleId;
    public ConfirmationDialogType dialogType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChatAdminAction2) {
            ChatAdminAction2 chatAdminAction = (ChatAdminAction2) obj;
            // circleId is compared null-tolerantly through safeEquals, and dialogType by
            // reference.
            if (TextUtils2.safeEquals(this.circleId, chatAdminAction.circleId) && this.dialogType == chatAdminAction.dialogType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same two fields that equals checks, so equal
        // objects hash equally.
        return this.dialogType.hashCode() + (this.circleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoveCircleFromChat(circleId=" + this.circleId + ", dialogType=" + this.dialogType + ")";
    }
}
