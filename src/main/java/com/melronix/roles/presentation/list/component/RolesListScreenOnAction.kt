/*
 * Adapts the view model into a plain function from RolesListAction to Unit, so each action a
 * caller invokes it with goes straight to viewModel.onAction.
 */
package com.melronix.roles.presentation.list.component

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RolesListAction

/**
 * Roles list screen on action
 */
internal class RolesListScreenOnAction(
    private val viewModel: RolesListViewModel
) : (RolesListAction) -> Unit {

    override operator fun invoke(action: RolesListAction) {
        this.viewModel.onAction(action)
    }
}
