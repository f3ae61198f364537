package unnamed;

import com.melronix.messenger.chat.AttachmentType;
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;

/**
 * Listener of the chat avatar options sheet (ChatSettingsFragment.showChatAvatarOptions, kind 0):
 * gallery and camera go through the settings activity's attachment holder, whose picked file comes
 * back to ChatSettingsActivity.onFileReady (request codes 1 and 2); the remove row (no type)
 * removes the chat avatar, answered by the fragment's IRemoveChatAvatarListener.
 */
public final class AttachmentResultCallback implements UploadObserver {
    public final int kind;
    public ChatSettingsFragment target;

    public AttachmentResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(int position, AttachmentPickerOption option) {
        ChatSettingsFragment fragment = this.target;
        ChatSettingsActivity activity = (ChatSettingsActivity) fragment.getActivity();
        if (activity == null) {
            return;
        }
        AttachmentType type = option instanceof AttachmentPickerItem ? ((AttachmentPickerItem) option).type : null;
        if (type == AttachmentType.GALLERY) {
            activity.attachmentHandler.requestMediaPermission();
        } else if (type == AttachmentType.PHOTO) {
            activity.attachmentHandler.openCamera();
        } else {
            fragment.chatAvatarHandler.removeChatAvatar(fragment.chat.getChatId());
        }
    }
}
