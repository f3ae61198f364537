package com.melronix.lists.presentation.listmembers.router

import android.content.Intent
import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.profile.presentation.profile.activity.ProfileActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CloseScreen
import unnamed.GroupModel
import unnamed.Member2
import unnamed.MemberClickedIntent
import unnamed.MenuChatIntent
import unnamed.MenuProfileIntent
import unnamed.OpenChatIntent
import unnamed.OpenMemberIntent
import unnamed.Role2
import unnamed.RowClickedIntent
import androidx.navigation.NavHostController

/**
 * Suspends while collecting; events are handled one at a time, in emission order.
 */
suspend fun collectEvents(instance: ListMembersViewModel, router: ListMembersRouter, navController: NavHostController){
    // Each event from the view model goes to the router together with the navigator
    instance.eventFlowView.collect { event ->
        router.handleEvent(event, navController)
    }
}

/**
 * The navigating events of the list-members view model: chat and profile entries open those
 * screens for the member, an opened member goes to its own screen, CloseScreen finishes the
 * screen; the other events (search, selection, long click) change no screen.
 */
private suspend fun ListMembersRouter.handleEvent(event: Any, navController: NavHostController) {
    when (event) {
        CloseScreen -> uiState.activity.finish()
        is OpenChatIntent -> openChat(event.member.id)
        is MenuChatIntent -> openChat(event.member.id)
        is MenuProfileIntent -> openProfile(event.member.id)
        is MemberClickedIntent -> openMember(event.member, navController)
        is RowClickedIntent -> openMember(event.member, navController)
        is OpenMemberIntent -> openMember(event.member, navController)
    }
}

/** A circle or role opens its members in the screen's navigation graph; anyone else their profile. */
private suspend fun ListMembersRouter.openMember(member: Member2, navController: NavHostController) {
    val id = member.id
    when (member) {
        is GroupModel -> suspendCoroutineUninterceptedOrReturn<Unit> { c ->
            ListCircleMembersNavigator.navigate(circleNavigator, navController, id, c)
        }
        is Role2 -> suspendCoroutineUninterceptedOrReturn<Unit> { c ->
            ListRoleMembersNavigator.navigate(roleNavigator, navController, id, c)
        }
        else -> openProfile(id)
    }
}

/** Opens the one-to-one chat with [userId]. */
private fun ListMembersRouter.openChat(userId: String) {
    val activity = coordinator.activity
    val intent = Intent(activity, OneToOneChatActivity::class.java)
    intent.putExtra("USER_ID", userId)
    activity.startActivity(intent)
}

/** Opens the profile of [userId]. */
private fun ListMembersRouter.openProfile(userId: String) {
    val activity = effects.activity
    activity.startActivity(ProfileActivity.createProfileIntent(activity, userId))
}
