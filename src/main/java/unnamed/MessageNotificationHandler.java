package unnamed;

import android.content.Context;

import com.melronix.core.ChatsHandler;

/**
 * Shows the notification of a chat message push (NotificationWorker's message section) through
 * the app's notification builder, NotificationCodecHub, which reads the chat's mute state from
 * the chats handler and the sound settings itself.
 */
public final class MessageNotificationHandler {

    public final Context context;
    public final ChatsHandler chatsHandler;

    public MessageNotificationHandler(Context context, ChatsHandler chatsHandler) {
        this.context = context;
        this.chatsHandler = chatsHandler;
    }

    public void handle(PushMessage push) {
        NotificationCodecHub hub = new NotificationCodecHub(3);
        hub.holder = context;
        hub.sharedState = chatsHandler;
        hub.showNotification(push);
    }
}
