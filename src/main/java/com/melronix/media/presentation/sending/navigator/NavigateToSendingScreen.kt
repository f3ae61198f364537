package com.melronix.media.presentation.sending.navigator

import com.melronix.media.presentation.model.Screens
import unnamed.navigateTo
import androidx.navigation.NavHostController

/** Extension navigation to the sending screen
 * Navigate to the sending screen with the given navigator
 *
 * @param navigator NavHostController
 */
internal fun navigateToSendingScreen(navigator: NavHostController) {
    // Navigation goes through the shared helper with the sending screen route rather than calling
    // the navigator directly.
    navigator.navigateTo(
        Screens.SendingScreen
    )
}
