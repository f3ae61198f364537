/*
 * Represents the loaded attachments screen as a value object of public mutable fields; equals,
 * hashCode and toString all use the same twelve fields in the same order. An isAttachmentLoading
 * slot that has no field appears as a constant false in both the hash and the printed form. In
 * equals, seven reference fields are dereferenced directly, and navigateToChatId is the only one
 * handled apart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public final class AttachmentsLoadedState implements AttachmentsUiState {
    public String sender;
    public Date date;
    public int count;
    public int position;
    public ArrayList loadedAttachments;
    public AttachmentOptions attachmentOptions;
    public String chatId;
    public String messageId;
    public SnackbarState snackbarState;
    public boolean showLoading;
    public boolean deleteSheetVisible;
    public String navigateToChatId;

    @Override
    public final boolean equals(Object otherObject) {
        // Identity returns true before any field is read, so an object equals itself even when its
        // fields are null.
        if (this != otherObject) {
            if (otherObject instanceof AttachmentsLoadedState) {
                AttachmentsLoadedState other = (AttachmentsLoadedState) otherObject;
                // sender, date, loadedAttachments, attachmentOptions, chatId, messageId and
                // snackbarState of this object must be non-null or a NullPointerException is
                // thrown; navigateToChatId alone goes through TextUtils2.safeEquals.
                if (!this.sender.equals(other.sender)
                        || !this.date.equals(other.date)
                        || this.count != other.count
                        || this.position != other.position
                        || !this.loadedAttachments.equals(other.loadedAttachments)
                        || !this.attachmentOptions.equals(other.attachmentOptions)
                        || !this.chatId.equals(other.chatId)
                        || !this.messageId.equals(other.messageId)
                        || !this.snackbarState.equals(other.snackbarState)
                        || this.showLoading != other.showLoading
                        || this.deleteSheetVisible != other.deleteSheetVisible
                        || !TextUtils2.safeEquals(this.navigateToChatId, other.navigateToChatId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in the field
        // order of equals; a field added to equals must be added here too so equal objects keep
        // equal hashes.
        int h = this.sender.hashCode() * 31;
        h = ExceptionMessages.hashInt(this.position, ExceptionMessages.hashInt(this.count, (this.date.hashCode() + h) * 31, 31), 31);
        h = (this.attachmentOptions.hashCode() + StringFormatter.hashWith(this.loadedAttachments, h, 31)) * 31;
        h = ExceptionMessages.hashString(ExceptionMessages.hashString(h, 31, this.chatId), 31, this.messageId);
        // From the innermost call outward this folds in showLoading, then deleteSheetVisible, then
        // a constant false in the position that toString labels isAttachmentLoading.
        h = ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean((this.snackbarState.hashCode() + h) * 31, 31, this.showLoading), 31, this.deleteSheetVisible), 31, false);
        String nav = this.navigateToChatId;
        // A null navigateToChatId adds 0, and as the last term this value is not multiplied by 31.
        h += nav != null ? nav.hashCode() : 0;

        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentsLoaded(sender=");
        sb.append(this.sender);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", loadedAttachments=");
        sb.append(this.loadedAttachments);
        sb.append(", attachmentOptions=");
        sb.append(this.attachmentOptions);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", snackbarState=");
        sb.append(this.snackbarState);
        sb.append(", showLoading=");
        sb.append(this.showLoading);
        sb.append(", deleteSheetVisible=");
        sb.append(this.deleteSheetVisible);
        sb.append(", isAttachmentLoading=");
        sb.append(false);
        sb.append(", navigateToChatId=");
        sb.append(this.navigateToChatId);
        sb.append(")");
        return sb.toString();
    }
}
