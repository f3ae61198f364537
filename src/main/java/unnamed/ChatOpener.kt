package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Clears the push notification of a chat (or message) once the user opens it or marks it read.
 * The key is the notification id NotificationCodecHub.showNotification gives the chat's
 * notification: the id's string hash (31 * h + c over its characters).
 */
object ChatOpener {

    /** Notification id for [id]; null when there is no id. */
    @JvmStatic
    fun keyFor(id: String?): Int? = id?.hashCode()

    /** Cancels the notification with [key]; a null key cancels nothing. */
    @JvmStatic
    fun markOpened(key: Int?, context: Context) {
        if (key != null) {
            NotificationManagerCompat.from(context).cancel(key)
        }
    }
}
