package unnamed

import com.melronix.roles.presentation.members.activity.RoleMembersActivity

/**
 * Injects RoleMembersActivity's router and avatar source; the activity component implements it.
 */
interface RoleMembersActivityInjector {
    fun injectRoleMembersActivity(activity: RoleMembersActivity)
}
