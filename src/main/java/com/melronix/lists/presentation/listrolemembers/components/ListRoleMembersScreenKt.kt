/*
 * Bridges the screen to ListRoleMembersViewModel: one helper sends an InitializeEvent for a role
 * id, and the other hands out onIntent as a callback.
 */
package com.melronix.lists.presentation.listrolemembers.components

import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel
import unnamed.InitializeEvent
import unnamed.RoleMembersIntent

internal suspend fun initializeRoleMembers(
    viewModel: ListRoleMembersViewModel,
    roleId: String
) {
    val event = InitializeEvent().apply { this.roleId = roleId }
    viewModel.onIntent(intent = event)
}

fun roleMembersIntentHandler(
    viewModel: ListRoleMembersViewModel
): (RoleMembersIntent) -> Unit = viewModel::onIntent
