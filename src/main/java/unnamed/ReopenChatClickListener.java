/*
 * Shows a yes/cancel dialog when the reopen button is clicked. On yes it shows the loading
 * indicator and sends chatsHandler a settings update that clears the closed flag. The callback
 * hides the indicator in both outcomes. On success it marks the local chat open and reloads it by
 * id, passing fromNotification through. On failure it shows a generic error toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;

/**
 * The closed-chat notice's reopen button (chatscreen.ChatActivity, chat admins only): asks for
 * confirmation, then sets the chat open again and reloads it (as the old chat screen's
 * showReopenDialog / reopenChat did).
 */
public final class ReopenChatClickListener implements View.OnClickListener {
    public ChatActivity activity;
    public boolean fromNotification;

    @Override
    public void onClick(View view) {
        ChatActivity activity = this.activity;
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.chat_settings_reopen))
                .setMessage(activity.getString(R.string.reopen_chat_description))
                .setPositiveButton(activity.getString(R.string.yes), (dialog, which) -> reopenChat())
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }

    /**
     * This runs only from the dialog's positive button. The chat is read when yes is pressed, and
     * the callbacks act on that chat.
     */
    private void reopenChat() {
        ChatActivity activity = this.activity;
        IChat chat = activity.chat;
        activity.loadingIndicatorWrapper.setVisibility(View.VISIBLE);
        activity.loadingIndicator.setVisibility(View.VISIBLE);
        // This is a new ChatInfo in which only isClosed is set.
        ChatInfo update = new ChatInfo();
        update.setIsClosed(false);
        activity.chatsHandler.modifyChatSettings(chat, update, new ChatsHandler.IModifyChatSettingsCallback() {
            @Override
            public void chatSettingsChanged() {
                activity.loadingIndicatorWrapper.setVisibility(View.GONE);
                activity.loadingIndicator.setVisibility(View.GONE);
                // The local chat is marked open before loadChat, so the reload starts from the
                // updated state.
                chat.setClosed(false);
                activity.loadChat(chat.getChatId(), true, fromNotification);
            }

            @Override
            public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason reason) {
                activity.loadingIndicatorWrapper.setVisibility(View.GONE);
                activity.loadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
