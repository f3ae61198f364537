package com.melronix.lists.presentation.listrolemembers.navigator

import androidx.navigation.NavHostController as Navigator2

/**
 * Delegates straight to the navigator's back action; no state is cleared here.
 */
internal suspend fun back(navigator: Navigator2) = navigator.popBackStack()
