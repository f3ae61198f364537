/*
 * Links the view model's one-shot effects to back navigation. Each NavigateBack event pops the
 * back stack, and any other event is ignored.
 */
package com.melronix.lists.presentation.listcirclemembers.router

import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersBackNavigator
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ListCircleMembersEvent
import androidx.navigation.NavHostController

internal class ListCircleMembersRouter(
    private val backNavigator: ListCircleMembersBackNavigator,
) {
    fun init(
        scope: CoroutineScope,
        viewModel: ListCircleMembersViewModel,
        navigator: NavHostController,
    ) {
        // Collecting a SharedFlow never completes, so this coroutine runs until the given scope is
        // cancelled; calling init twice would handle each event twice.
        scope.launch {
            viewModel.effects.collect { effect ->
                if (effect == ListCircleMembersEvent.NavigateBack) {
                    backNavigator.back(navigator)
                }
            }
        }
    }
}
