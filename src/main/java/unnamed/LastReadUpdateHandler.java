package unnamed;

import android.content.Context;

import com.melronix.core.ChatsHandler;

/**
 * Applies a read-receipt push (NotificationWorker's last-read section): the readers it names have
 * read the chat up to its last-read time. A list of user ids takes precedence over a single
 * user_id; an update without a timestamp or chat id is ignored. It shows no notification.
 */
public final class LastReadUpdateHandler {

    private final ChatsHandler chatsHandler;

    public LastReadUpdateHandler(Context context, ChatsHandler chatsHandler) {
        this.chatsHandler = chatsHandler;
    }

    public void handle(PushMessage push) {
        LastReadUpdateMetadata update = push.getLastReadUpdate();
        if (update == null || update.getChatId() == null || update.getLastRead() == null) {
            return;
        }
        long lastReadMillis = update.getLastRead().longValue();
        if (update.getUserIds() != null) {
            chatsHandler.gotReadNotifications(update.getChatId(), update.getUserIds(), lastReadMillis);
        } else if (update.getUserId() != null) {
            chatsHandler.gotReadNotification(update.getChatId(), update.getUserId(), lastReadMillis);
        }
    }
}
