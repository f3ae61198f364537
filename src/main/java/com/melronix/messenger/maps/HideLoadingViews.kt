package com.melronix.messenger.maps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ViewAnimationListener

/**
 * Fades out the loading views after a short delay
 */
internal suspend fun ArcgisMapView.hideLoadingViews() {
    // Wait 1.2 seconds
    delay(1200)

    // Fade out the views, if they exist
    placeholderView?.let {
        // Both views fade to transparent over 400 ms after the 1.2 second wait. A view that is
        // null is skipped without error.
        it.animate().alpha(0f).setDuration(400)
            .setListener(ViewAnimationListener(it, 7))
    }
    loadingSpinner?.let {
        it.animate().alpha(0f).setDuration(400)
            .setListener(ViewAnimationListener(it, 7))
    }
}

/**
 * Java entry (ArcgisMapView.loadStatusChanged): starts [hideLoadingViews] in the view's scope.
 */
fun ArcgisMapView.launchHideLoadingViews(scope: CoroutineScope): Job = scope.launch { hideLoadingViews() }
