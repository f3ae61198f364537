package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.dialog.MelronixDialog;

import kotlin.Unit;

/**
 * Chat-row swipe entry built by ChatItem for group chats (kind 6): for an admin it is "more" and
 * opens the chat actions of the row; otherwise it is "leave", asks for confirmation and removes the
 * user from the chat, then the list reloads.
 */
public final class ChatMenuAction implements SwipeMenuItem.Action {
    public final int kind;
    public ChatListFragment fragment;
    public IChat chat;

    public ChatMenuAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position) {
        ChatListFragment fragment = this.fragment;
        IChat chat = this.chat;
        ChatsHandler chatsHandler = fragment.getChatsHandler();
        IUser thisUser = chatsHandler != null ? chatsHandler.getThisUser() : null;
        if (chat.isAdmin(thisUser)) {
            fragment.showChatActions(position);
            return;
        }
        MelronixDialog.Companion.show(R.string.leave_chat_title, R.string.leave_chat_description, R.string.leave_chat_title,
                R.string.cancel, DialogType.ROW_ALTERNATIVE_DIALOG, fragment.requireActivity().getSupportFragmentManager(), confirmed -> {
                    if (confirmed && chatsHandler != null) {
                        chatsHandler.removeUserFromGroupChat(chat, thisUser, new ChatsHandler.IGroupChatUnsubscribeCallback() {
                            @Override
                            public void unsubscribeSucceeded() {
                                fragment.refreshChats();
                            }

                            @Override
                            public void unsubscribeFailed(IBackend.UnsubscribeFailureReason reason) {
                            }
                        });
                    }
                    return Unit.INSTANCE;
                });
    }
}
