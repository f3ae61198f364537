package unnamed;

import androidx.core.app.Person;
import com.melronix.messenger.notification.data.NotificationType;

/**
 * One shown push notification, kept per chat in AnalyticsTracker.cache (the last ten) so the next
 * notification of that chat can repeat them as its conversation history: the text, when it was
 * posted, who sent it, its kind, whether it was a plain (non-alert) message, and for reactions the
 * key that lets a newer reaction replace the older one.
 */
public final class CachedNotification {
    public String text;
    public long timestamp;
    public Person sender;
    public NotificationType type;
    public boolean nonAlert;
    public String reactionKey;
}
