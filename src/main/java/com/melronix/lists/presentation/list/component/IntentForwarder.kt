package com.melronix.lists.presentation.list.component

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import unnamed.ListsIntent

/**
 * Forwards intents to the view model.
 */
private class IntentForwarder(
    private val viewModel: ListsListViewModel,
) : (ListsIntent) -> Unit {
    /**
     * Each intent goes to the view model unchanged and in call order, so this object can be passed
     * wherever a ListsIntent callback is expected.
     */
    override fun invoke(intent: ListsIntent) {
        viewModel.onIntent(intent)
    }
}
