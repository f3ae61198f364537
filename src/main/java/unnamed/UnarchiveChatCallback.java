package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;

/**
 * Result of unarchiving a chat from the chat settings (ChatSettingsClickListener 18); the chats handler
 * calls it on the main thread. On success the chat's local archive state follows (its mute state is
 * kept) and the user is told; on failure only the spinner hides and an error is shown.
 */
public final class UnarchiveChatCallback implements IBackend.IChatModifiedCallback {
    public ChatSettingsFragment fragment;

    @Override
    public void onSuccess() {
        ChatSettingsFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
            return;
        }
        fragment.archiveChatLoading.setVisibility(View.INVISIBLE);
        fragment.chatsHandler.locallyUpdateUserChatSettings(fragment.chat, false, fragment.chat.isMuted());
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.unarchive_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(IBackend.GenericNetFailureReason reason) {
        ChatSettingsFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
            return;
        }
        fragment.archiveChatLoading.setVisibility(View.INVISIBLE);
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.chat_unarchive_error), Toast.LENGTH_SHORT).show();
    }
}
