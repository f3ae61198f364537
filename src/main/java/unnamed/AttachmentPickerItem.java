package unnamed;

import com.melronix.core.entities.IGroup;
import com.melronix.messenger.chat.AttachmentType;

/**
 * A row of an attachment picker (the chat's attachments, the photo options sheets): an
 * AttachmentPickerOption that also names the kind of attachment it adds, which the listeners
 * dispatch on (ChatScreen.onAttachmentSelected, GroupChatSendFragment.handleAttachmentClick). A row
 * built without a type (the destructive "remove" row) has type null.
 */
public final class AttachmentPickerItem extends AttachmentPickerOption {
    public AttachmentType type;

    public AttachmentPickerItem(String title, AttachmentType type, int iconRes) {
        super(title, iconRes);
        this.type = type;
    }

    public AttachmentPickerItem(String title, int iconRes, boolean destructive, IGroup group) {
        super(title, iconRes);
        this.type = null;
        this.destructive = destructive;
        this.group = group;
    }
}
