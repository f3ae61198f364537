package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.messenger.main.MainActivity

/**
 * Receives the FCM registration token that MainActivity asks for at start and registers it with
 * the backend through Application.sendTokenRefresh.
 */
class FcmTokenListener(private val activity: MainActivity) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Logger.error("MainActivity", "Fetching FCM registration token failed: %s", task.exception?.message.toString())
            return
        }
        (activity.application as Application).sendTokenRefresh(task.result, null)
    }
}
