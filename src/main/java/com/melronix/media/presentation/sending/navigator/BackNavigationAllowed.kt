package com.melronix.media.presentation.sending.navigator

import androidx.navigation.NavHostController as Navigator2

/**
 * Back navigation step of the sending screen.
 *
 * @param navigator Navigator2
 * @return Boolean result of the navigator's back call.
 */
internal fun backNavigationAllowed(navigator: Navigator2): Boolean = navigator.previousBackStackEntry != null
