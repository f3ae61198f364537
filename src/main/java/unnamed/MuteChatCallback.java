package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;

/**
 * Result of muting or unmuting a chat from the chat settings (ChatSettingsClickListener 16); the
 * chats handler calls it on the main thread. The chat's local mute state changes only after the
 * server succeeds; a failure only hides the spinner and tells the user.
 */
public final class MuteChatCallback implements IBackend.IChatModifiedCallback {
    /** The requested state: true to mute, false to unmute. */
    public boolean mute;
    public ChatSettingsFragment fragment;

    @Override
    public void onSuccess() {
        ChatSettingsFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
            return;
        }
        fragment.muteChatLoading.setVisibility(View.GONE);
        fragment.chatsHandler.locallyUpdateUserChatSettings(fragment.chat, fragment.chat.isUserArchived(), mute);
        fragment.updateMuteButton();
    }

    @Override
    public void onFailure(IBackend.GenericNetFailureReason reason) {
        ChatSettingsFragment fragment = this.fragment;
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
            return;
        }
        fragment.muteChatLoading.setVisibility(View.GONE);
        Toast.makeText(fragment.getActivity(), fragment.getString(mute ? R.string.mute_chat_error : R.string.unmute_chat_error), Toast.LENGTH_SHORT).show();
    }
}
