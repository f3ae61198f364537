package com.melronix.messenger.maps

import android.view.View
import com.melronix.core.entities.IUser
import com.melronix.messenger.uicomponents.AvatarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This switches to the main thread because the avatar is bound into views. It returns the marker
 * view once the avatar loader reports completion.
 */
private suspend fun MelronixMapMarkerFactory.createUserMarker(
    user: IUser,
    avatarView: AvatarView,
    markerView: View
) = withContext(Dispatchers.Main) {
    loadUserAvatarAsync(user, avatarView, markerView)
}
