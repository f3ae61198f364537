package com.melronix.directory.presentation.circlemembers.components

import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Init effect shim:
 * Initializes [CircleMembersRouter] in the given scope with the view model.
 */
internal class CircleMembersScreenInitEffect(
    private val router: CircleMembersRouter,
    private val scope: CoroutineScope,
    private val viewModel: CircleMembersViewModel,
) {
    /**
     * Must run in a scope that lives as long as the screen, because the router's collection of
     * view-model intents is tied to this scope.
     */
    fun run() {
        router.init(scope, viewModel)
    }
}
