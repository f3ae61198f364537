package unnamed

import com.melronix.messenger.emergency.EmergencyAlertActivity

/**
 * Hilt injector of EmergencyAlertActivity; the activity component implements it. The activity has
 * no injected members of its own: it only checks the component's type.
 */
interface EmergencyAlertInjector {
    fun injectEmergencyAlertActivity(activity: EmergencyAlertActivity)
}
