package unnamed

import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity

/**
 * Injects ListMembersActivity's routers and avatar source; the activity component implements it.
 */
interface ListMembersActivityInjector {
    fun injectListMembersActivity(activity: ListMembersActivity)
}
