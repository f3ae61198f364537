package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ChatInfo;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.utils.AppUtils;

/**
 * Title field of the chat settings (kind 0): "done" on the keyboard submits the edited title.
 * The same trimmed title sends nothing; a group chat may not get an empty title (the field goes
 * back to the saved title). The new title is sent as a chat settings change; on success it is
 * kept as the fragment's title and shown, on failure an error names the reason.
 */
public final class ChatTitleEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public ChatSettingsFragment target;

    public ChatTitleEditorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ChatSettingsFragment fragment = this.target;
        fragment.editChatTitle.clearFocus();
        AppUtils.hideKeyboard(fragment);
        String title = fragment.editChatTitle.getText().toString().trim();
        String current = fragment.title != null ? fragment.title : fragment.chat.getTitle();
        if (title.equals(current)) {
            return true;
        }
        if (title.isEmpty() && !fragment.chat.isOneOnOneChat()) {
            fragment.setTitleText(current);
            DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.error),
                    fragment.getString(R.string.title_is_required_for_group_chat), null);
            return true;
        }
        fragment.editChatTitleProgress.setVisibility(View.VISIBLE);
        ChatInfo update = new ChatInfo();
        update.setTitle(title);
        fragment.chatsHandler.modifyChatSettings(fragment.chat, update, new ChatsHandler.IModifyChatSettingsCallback() {
            @Override
            public void chatSettingsChanged() {
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    return;
                }
                fragment.editChatTitleProgress.setVisibility(View.INVISIBLE);
                fragment.title = title;
                fragment.updateTitleAndAvatar(title);
            }

            @Override
            public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason reason) {
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    return;
                }
                fragment.editChatTitleProgress.setVisibility(View.INVISIBLE);
                boolean notAuthorized = reason == IBackend.ModifyChatSettingsFailureReason.NOT_AUTHORIZED;
                DialogHelper.showMessage(fragment.getActivity(),
                        fragment.getString(notAuthorized ? R.string.error : R.string.server_timeout),
                        fragment.getString(notAuthorized ? R.string.title_update_not_authorized : R.string.title_update_retry), null);
            }
        });
        return true;
    }
}
