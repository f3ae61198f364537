package com.melronix.testing

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * What compose-ui-test gives the compositions it drives: an infinite animation (a popup's or bottom sheet's position
 * polling, an indeterminate progress indicator) waits instead of asking for frame after frame. Robolectric answers a
 * frame request at once, so without this the main looper never idles once such a window shows. install() before the
 * screen is built.
 */
object InfiniteAnimationsOff : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()

    @OptIn(InternalComposeUiApi::class)
    @JvmStatic
    fun install() {
        WindowRecomposerPolicy.setFactory { rootView -> rootView.createLifecycleAwareWindowRecomposer(this, null) }
    }
}
