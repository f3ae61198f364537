/*
 * Shows text in the given snackbar host and suspends until the snackbar closes. The activity is
 * finished only on dismissal; an action press leaves it open, and a null activity makes this do
 * nothing.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components

import android.app.Activity

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

suspend fun showSnackbarAndFinish(
    errorSnackbarState: SnackbarHostState,
    text: String,
    activity: Activity?
) {
    val result = errorSnackbarState.showSnackbar(
        message = text
    )
    when (result) {
        SnackbarResult.Dismissed -> {
            activity?.finish()
        }

        else -> {
            // Do nothing
        }
    }
}
