package com.melronix.messenger.maps

import android.view.View
import com.melronix.core.entities.IUser
import com.melronix.messenger.uicomponents.AvatarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * This switches to the main thread because the avatar is bound into views. It returns the marker
 * view once the avatar loader reports completion.
 */
private suspend fun MapMarkerFactory.createUserMarker(
    user: IUser,
    avatarView: AvatarView,
    markerView: View
) = withContext(Dispatchers.Main) {
    loadUserAvatarAsync(user, avatarView, markerView)
}

/**
 * Java entry (MapMarkerFactory.createUserMarker, on a worker thread): blocks until [createUserMarker]
 * has bound the avatar and returns the marker view.
 */
fun MapMarkerFactory.createUserMarkerBlocking(user: IUser, avatarView: AvatarView, markerView: View): View =
    runBlocking { createUserMarker(user, avatarView, markerView) }
