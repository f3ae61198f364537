/*
 * Wraps the view model as a plain function value, so every side effect it is invoked with goes to
 * onSideEffect.
 */
package com.melronix.inbox.presentation.group.components

import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel
import unnamed.GroupSideEffect

private class GroupSideEffectFunction(
    private val viewModel: GroupChatViewModel,
) : (GroupSideEffect) -> Unit {
    override fun invoke(sideEffect: GroupSideEffect) {
        viewModel.onSideEffect(sideEffect)
    }
}
