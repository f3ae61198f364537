package unnamed

import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity

/**
 * Injects LiveLocationDetailsActivity's feature flags (the roles check of its list); the activity component implements it.
 */
interface LiveLocationDetailsActivityInjector {
    fun injectLiveLocationDetailsActivity(activity: LiveLocationDetailsActivity)
}
