/*
 * Both wrappers pass their arguments straight to the framework method and return its result, which
 * is the same style object, so the calls can still be chained.
 */
package unnamed;

import android.app.Notification;

/**
 * Static wrappers around {@link Notification.MessagingStyle} calls.
 */
public abstract class MessagingStyleHelper {

    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style,
            Notification.MessagingStyle.Message message) {
        return style.addMessage(message);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style,
            CharSequence conversationTitle) {
        return style.setConversationTitle(conversationTitle);
    }
}
