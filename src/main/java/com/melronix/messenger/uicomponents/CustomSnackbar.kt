package com.melronix.messenger.uicomponents

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hides the given [CustomSnackbar] after a delay of 3 seconds.
 *
 * @param snackbar: The [CustomSnackbar] which should be hidden
 */
suspend fun hideSnackbarAfterDelay(snackbar: CustomSnackbar) {
    // The snackbar stays visible for 3 seconds. The visibility change is switched to the main
    // thread, so callers may run this on any dispatcher.
    delay(3000L)
    withContext(Dispatchers.Main) {
        snackbar.visibility = View.GONE
    }
}
