package unnamed

import com.melronix.profile.presentation.profile.activity.ProfileActivity

/**
 * Injects ProfileActivity's router, image loader and avatar source; the activity component implements it.
 */
interface ProfileActivityInjector {
    fun injectProfileActivity(activity: ProfileActivity)
}
