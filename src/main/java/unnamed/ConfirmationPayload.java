package unnamed;

import com.melronix.chat.presentation.model.ConfirmationDialogType;

import java.util.Objects;

/**
 * A confirmation dialog about one member of the chat or group (both members screens): identifier is the member's id (the confirmed
 * action carries it, ChatActionTask), memberName and chatName fill the dialog's text
 * (ChatActionHelpers.getConfirmationDescription), dialogType picks title, text and buttons.
 */
public final class ConfirmationPayload implements ActionPayload, ContactDetailsBase {
    public final String identifier;
    public final String memberName;
    public final String chatName;
    public final ConfirmationDialogType dialogType;

    public ConfirmationPayload(String identifier, String memberName, String chatName, ConfirmationDialogType dialogType) {
        this.identifier = identifier;
        this.memberName = memberName;
        this.chatName = chatName;
        this.dialogType = dialogType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationPayload)) {
            return false;
        }
        ConfirmationPayload that = (ConfirmationPayload) other;
        return Objects.equals(identifier, that.identifier) && Objects.equals(memberName, that.memberName)
                && Objects.equals(chatName, that.chatName) && dialogType == that.dialogType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, memberName, chatName, dialogType);
    }

    @Override
    public String toString() {
        return "ConfirmationPayload(identifier=" + identifier + ", memberName=" + memberName + ", chatName=" + chatName
                + ", dialogType=" + dialogType + ")";
    }
}
