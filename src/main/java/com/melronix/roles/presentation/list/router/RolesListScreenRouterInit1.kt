package com.melronix.roles.presentation.list.router

import android.content.Intent
import com.melronix.core.entities.IRole
import com.melronix.core.entities.IUser
import com.melronix.profile.presentation.profile.activity.ProfileActivity
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import com.melronix.roles.presentation.members.activity.RoleMembersActivity
import unnamed.RolesListEvent

/**
 * Collects the ViewModel's navigation events and forwards each one to the router.
 * Suspends for as long as the collecting coroutine is active.
 */
internal suspend fun RolesListViewModel.initRouterEvents(router: RolesListScreenRouter) {
    // Each navigate call finishes before the next event is collected, so a slow navigation holds
    // back the events behind it.
    events.collect { event -> router.navigate(event) }
}

/**
 * A role opens its members screen (RoleMembersActivity reads "ROLE_ID"), a member opens that
 * member's profile, and Close finishes the screen.
 */
private fun RolesListScreenRouter.navigate(event: RolesListEvent) {
    when (event) {
        is RolesListEvent.OpenRole -> {
            val activity = navigator.activity
            val intent = Intent(activity, RoleMembersActivity::class.java)
            intent.putExtra("ROLE_ID", (event.role as IRole).roleId)
            activity.startActivity(intent)
        }
        is RolesListEvent.OpenMember -> {
            val activity = dialogs.activity
            activity.startActivity(ProfileActivity.createProfileIntent(activity, (event.member as IUser).userId))
        }
        RolesListEvent.Close -> navigator.activity.finish()
    }
}
