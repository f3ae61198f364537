/*
 * The confirmed choice reads the fragment's chat, then either sends a change of its closed flag or
 * starts leaving it with a loading indicator shown. The server callbacks post their UI work
 * through the activity's runOnUiThread. The fragment field must be set before invoke runs, because
 * it is read with no null check.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.UnsubscribeCallback;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the chat settings' confirmation dialogs (ChatSettingsClickListener), given whether the
 * user confirmed: kind 0 closes or reopens the chat (the server's chat settings, then the row is
 * redrawn), kind 1 leaves the chat (at the server, then UnsubscribeCallback). Cancel does nothing.
 */
public final class ChatStatusDialogAction implements Function1<Boolean, Unit> {
    /**
     * Selects the branch: 0 toggles the closed state, and any other value takes the leave path.
     */
    public final int kind;
    public ChatSettingsFragment fragment;

    public ChatStatusDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean confirmed) {
        // A null Boolean counts as cancel, so the unboxing in the second test cannot throw.
        if (confirmed == null || !confirmed) {
            return Unit.INSTANCE;
        }
        ChatSettingsFragment fragment = this.fragment;
        IChat chat = fragment.chat;
        switch (this.kind) {
            case 0: {
                // isClosed may return null, and Boolean.TRUE.equals treats that as open: null or
                // FALSE gives close = true, and TRUE gives close = false.
                boolean close = !Boolean.TRUE.equals(chat.isClosed());
                ChatInfo info = new ChatInfo();
                info.setIsClosed(close);
                ChatsHandler chatsHandler = fragment.chatsHandler;
                chatsHandler.modifyChatSettings(chat, info, new ChatsHandler.IModifyChatSettingsCallback() {
                    @Override
                    public void chatSettingsChanged() {
                        // The local chat changes only after the server accepts, so after an error
                        // it keeps its old closed state.
                        chat.setClosed(close);
                        // A null activity means the fragment is detached, so the row is not
                        // redrawn.
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(fragment::updateCloseChat);
                        }
                    }

                    @Override
                    public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason reason) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> Toast.makeText(activity,
                                    R.string.generic_error, Toast.LENGTH_LONG).show());
                        }
                    }
                });
                return Unit.INSTANCE;
            }
            // This branch also runs for any kind other than 0, not only 1.
            default: {
                // the server drops this user from the chat; UnsubscribeCallback then closes the screen
                fragment.leaveChatLoading.setVisibility(View.VISIBLE);
                UnsubscribeCallback callback = new UnsubscribeCallback();
                callback.fragment = fragment;
                fragment.chatsHandler.unsubscribeThisUserFromGroupChat(chat, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
