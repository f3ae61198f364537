/*
 * Emits the Dismiss effect on the view model's effects flow, suspending until emit returns.
 */
package com.melronix.lists.presentation.list.viewmodel

internal class EmitEffect(private val viewModel: ListsListViewModel) {
    suspend fun invoke() {
            viewModel.effects.emit(ListsEffect.Dismiss)

    }
}
