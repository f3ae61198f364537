package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda hub named by its callers. Kind 6 (NotificationCodecHub.showNotification) is the
 * predicate over a chat's cached notifications (AnalyticsTracker.cache): true for an entry posted
 * before the chat's last-read time, so those already-read entries leave the history.
 */
public final class MessageComparator implements Function1 {
    public final int kind;
    // kind 6: the chat's last-read time in ms
    public long time;

    public MessageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 6:
                return ((CachedNotification) item).timestamp < this.time;
            default:
                throw new IllegalStateException("MessageComparator kind " + this.kind + " is not a predicate");
        }
    }
}
