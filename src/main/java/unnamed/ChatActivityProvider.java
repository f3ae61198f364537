package unnamed;

import com.melronix.messenger.chat.chatscreen.ChatActivity;

import javax.inject.Provider;

/**
 * Hands out one of the chat screen's handlers, chosen by index: 0 and 2 both yield the chats
 * handler (MessageSender and MediaUploadQueue), 1 the attachment upload handler, and any index
 * above 2 the message sender.
 */
public final class ChatActivityProvider implements Provider {
    public final int index;
    public ChatActivity activity;

    public ChatActivityProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.activity.chatsHandler;
            case 1:
                return this.activity.uploadHandler;
            case 2:
                return this.activity.chatsHandler;
            default:
                return this.activity.sender;
        }
    }
}
