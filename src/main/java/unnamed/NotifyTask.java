/*
 * Holds a notification's package name, id and content, and sends them as a one-way binder call
 * through a notification service proxy.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public String packageName;
    public int id;
    public Notification notification;

    /**
     * The receiver must read the parcel in this exact order: interface token, package name, id, a
     * null tag, then flag 1 followed by the notification, or flag 0 when there is none.
     */
    public final void send(NotificationService notificationManager) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        Notification notification = this.notification;
        // The service passed in must be a NotificationServiceProxy, or a ClassCastException
        // follows.
        NotificationServiceProxy proxy = (NotificationServiceProxy) notificationManager;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(NotificationService.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(id);
            parcel.writeString(null);
            if (notification != null) {
                parcel.writeInt(1);
                notification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Transaction code 1 with flag 1 (FLAG_ONEWAY) returns without waiting, so no reply
            // parcel is given. The finally block recycles the parcel even if transact throws.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:" + ((Object) null) + ']';
    }
}
