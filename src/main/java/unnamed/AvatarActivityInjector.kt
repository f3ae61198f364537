package unnamed

import com.melronix.avatar.presentation.activity.AvatarActivity

/**
 * Injects AvatarActivity's gallery, camera and cropping routers; the activity component implements it.
 */
interface AvatarActivityInjector {
    fun injectAvatarActivity(activity: AvatarActivity)
}
