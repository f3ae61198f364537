package com.melronix.lists.presentation.list.router

import android.content.Intent
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listmembers.activity.ListMembersActivity
import unnamed.ListClicked

/**
 * Collects the effects emitted by the view model and forwards them to the router.
 */
internal suspend fun listenForEffects(
    viewModel: ListsListViewModel,
    router: ListsListScreenRouter
) {
    // Collection suspends until the caller's coroutine is cancelled, so each effect is handled
    // once, in emission order.
    viewModel.effectsFlow.collect { effect ->
        when (effect) {
            is ListClicked -> router.navigateToHostDestination(effect.listId)
        }
    }
}

/** Opens the members screen of the list [listId]. */
private fun ListsListScreenRouter.navigateToHostDestination(listId: String) {
    val activity = backHandler.activity
    val intent = Intent(activity, ListMembersActivity::class.java)
    intent.putExtra("list_id", listId)
    activity.startActivity(intent)
}
