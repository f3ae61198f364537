package unnamed

import com.melronix.messenger.inbox.ShareWithActivity

/**
 * Injects ShareWithActivity's IO dispatcher (the copying of a shared file); the activity component implements it.
 */
interface ShareWithActivityInjector {
    fun injectShareWithActivity(activity: ShareWithActivity)
}
