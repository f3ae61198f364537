/*
 * Initializes the role members router with its scope and ViewModel once, on first composition.
 */
package com.melronix.roles.presentation.members.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun InitRoleMembersRouter(
    router: RoleMembersScreenRouter,
    scope: CoroutineScope,
    viewModel: RoleMembersViewModel,
) {
    // Keyed on Unit, so new arguments on recomposition never re-run init.
    LaunchedEffect(Unit) {
        router.init(scope, viewModel)
    }
}
