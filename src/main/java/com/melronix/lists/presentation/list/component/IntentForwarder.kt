package com.melronix.lists.presentation.list.component

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import unnamed.ListsIntent as ListsListIntent

/**
 * Forwards intents to the view model.
 */
private class IntentForwarder(
    private val viewModel: ListsListViewModel,
) : (ListsListIntent) -> Unit {
    /**
     * Each intent goes to the view model unchanged and in call order, so this object can be passed
     * wherever a ListsListIntent callback is expected.
     */
    override fun invoke(intent: ListsListIntent) {
        viewModel.onIntent(intent)
    }
}
