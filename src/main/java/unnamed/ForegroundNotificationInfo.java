/*
 * Immutable triple of a notification id, the Notification to show and a foreground service type,
 * with value equality over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundNotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            // Requires the exact class. The two ints are compared first, and notification.equals
            // runs only when both match, which needs this object's notification to be non-null.
            if (ForegroundNotificationInfo.class == otherClass) {
                ForegroundNotificationInfo info1 = (ForegroundNotificationInfo) o;
                if (notificationId == info1.notificationId && foregroundServiceType == info1.foregroundServiceType) {
                    return notification.equals(info1.notification);
                }
            }

        }
        return false;
    }

    @Override
    public final int hashCode() {
        int num = 31;
        // Folds id, type and notification hash with multiplier 31: id 5, type 8 and notification
        // hash h give (5 * 31 + 8) * 31 + h = 5053 + h.
        int firstHash = notificationId * num + foregroundServiceType;
        firstHash = firstHash * num + notification.hashCode();
        return firstHash;
    }

    @Override
    public final String toString() {
        int num = notificationId;
        int foregroundType = foregroundServiceType;
        Notification notification1 = notification;
        String str = "mNotificationId=";
        String str2 = ", mForegroundServiceType=";
        String str3 = ", mNotification=";
        String result = "ForegroundInfo{" + str + num + str2 + foregroundType + str3 + notification1 + "}";
        return result;
    }

}
