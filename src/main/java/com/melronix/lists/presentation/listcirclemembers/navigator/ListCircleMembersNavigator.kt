/*
 * Opens the circle members screen for a given circle id. It switches to the main dispatcher first,
 * so callers can invoke it from background coroutines.
 */
package com.melronix.lists.presentation.listcirclemembers.navigator

import com.melronix.lists.presentation.listmembers.model.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController
import unnamed.navigateTo

internal class ListCircleMembersNavigator {
    /**
     * Navigate to the screen with the screen related data.
     */
    suspend fun navigate(navigator: NavHostController, circleId: String) {
        // The navigation call must run on the main thread.
        withContext(Dispatchers.Main) {
            navigator.navigateTo(Screens.ListCircleMembersScreen(circleId))
        }
    }
}
