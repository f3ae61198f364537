/*
 * Pops the navigation back stack; the returned Boolean tells whether an entry was removed.
 */
package com.melronix.lists.presentation.listrolemembers.navigator

import androidx.navigation.NavHostController

internal suspend fun back(navigator: NavHostController) = navigator.popBackStack()
