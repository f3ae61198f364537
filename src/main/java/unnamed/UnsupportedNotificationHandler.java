/*
 * A listener that drops every notification and only logs an error tagged with the
 * NotificationBridge simple name.
 */
package unnamed;

public abstract class UnsupportedNotificationHandler implements NotificationListener {
    @Override
    public final void onNotification(final Object obj) {
        Log3.errorTag(NotificationBridge.class.getSimpleName(), "Notification is not supported");
    }
}
