/*
 * Binds the user's small avatar into the avatar view on the main thread, suspending until the
 * loader's callback fires, then returns the marker view.
 */
package com.melronix.messenger.maps

import android.view.View
import com.melronix.core.entities.IUser
import com.melronix.messenger.uicomponents.AvatarView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AvatarLoader
import unnamed.AvatarLoadCallback

/**
 * Loads users avatar asynchronously with coroutines
 */
internal suspend fun MapMarkerFactory.loadUserAvatarAsync(
    user: IUser, avatarView: AvatarView,
    markerView: View
) = withContext(Dispatchers.Main) {
    // If the callback never fires, this stays suspended; calling resume a second time would throw.
    return@withContext suspendCoroutine<View> { continuation ->
        AvatarLoader().bindUserAvatar(AvatarLoadCallback {
            continuation.resume(markerView)
        }, user, AvatarView.AvatarSize.SMALL, avatarView, true)
    }
}
