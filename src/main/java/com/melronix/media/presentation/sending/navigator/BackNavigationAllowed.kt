package com.melronix.media.presentation.sending.navigator

import androidx.navigation.NavHostController

/**
 * Back navigation step of the sending screen.
 *
 * @param navigator NavHostController
 * @return Boolean result of the navigator's back call.
 */
internal fun backNavigationAllowed(navigator: NavHostController): Boolean = navigator.previousBackStackEntry != null
