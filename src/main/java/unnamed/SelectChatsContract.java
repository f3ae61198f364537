package unnamed;

import com.melronix.core.entities.IChat;

/**
 * The push-to-talk chat picker (SelectChatsFragment) as its rows and selected-chats list see it: told
 * when a chat is taken out of the selection so its row can be unchecked.
 */
public interface SelectChatsContract {
    void onChatRemoved(IChat chat);
}
