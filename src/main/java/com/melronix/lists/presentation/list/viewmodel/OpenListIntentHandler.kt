/*
 * Turns an open-list intent into a ListOpened effect that carries the list id.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListsEffect
import unnamed.ListsIntent
import unnamed.OpenListIntent

internal class OpenListIntentHandler(
    private val intent: ListsIntent,
    private val viewModel: ListsListViewModel
) {

    suspend operator fun invoke() {
        // The cast throws unless the intent passed in is an OpenListIntent.
        val openListIntent = intent as OpenListIntent
        viewModel.effects.emit(
            ListsEffect.ListOpened(openListIntent.listId)
        )
    }
}
