/*
 * Builds the ListRoleMembersScreen route for the given role id and moves to it through navigateTo
 * on the host controller.
 */
package com.melronix.lists.presentation.listrolemembers.navigator

import com.melronix.lists.presentation.listmembers.model.Screens
import unnamed.navigateTo
import androidx.navigation.NavHostController

internal suspend fun navigate(
    roleId: String,
    navigator: NavHostController
) {
    val route = Screens.ListRoleMembersScreen(roleId)
    navigator.navigateTo(route)
}
