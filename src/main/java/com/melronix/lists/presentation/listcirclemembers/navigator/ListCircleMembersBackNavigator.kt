/*
 * Pops the navigation back stack on the main dispatcher, so callers can invoke it from any
 * coroutine context.
 */
package com.melronix.lists.presentation.listcirclemembers.navigator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavHostController

internal class ListCircleMembersBackNavigator {
    suspend fun back(navigator: NavHostController) {
        withContext(Dispatchers.Main) {
            navigator.popBackStack()
        }
    }
}
