/*
 * Fires the members screen's init intent once, carrying the role id it is given.
 */
package com.melronix.roles.presentation.members.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel
import unnamed.InitEvent

/**
 * Sends InitEvent for the given role when first composed.
 */
@Composable
internal fun SendInitEvent(
    roleId: String,
    viewModel: RoleMembersViewModel,
) {
    LaunchedEffect(Unit) {
        // Later recompositions with a different roleId send nothing, because the effect is keyed
        // on Unit.
        viewModel.onIntent(InitEvent().apply { this.roleId = roleId })
    }
}
