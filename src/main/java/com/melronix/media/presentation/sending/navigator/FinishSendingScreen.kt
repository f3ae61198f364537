package com.melronix.media.presentation.sending.navigator

/**
 * Finish the current screen and close.
 *
 * @param host SendingScreenFinishNavigator
 */
internal fun finishSendingScreen(host: SendingScreenFinishNavigator) {
    // Closes the whole hosting activity, not just one navigation destination.
    host.activity.finish()
}
