package com.melronix.messenger.splash_screen.loading_screen.ui

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.utils.AppUtils
import unnamed.AvatarLoadCallback

/**
 * LoadingDataActivity's avatar callback: once the current user's avatar is bound to [first] (an
 * avatar view that is never attached), the view is drawn to a bitmap and [second]'s content is
 * set to the loading screen showing it (LoadingSyncContent). [label] and [flag] are the values the
 * activity constructs it with.
 */
class LoadingAvatarCallback(val label: Int, val flag: Boolean) : AvatarLoadCallback {

    var first: AvatarView? = null
    var second: LoadingDataActivity? = null

    override fun onComplete() {
        val avatarView = first ?: return
        val activity = second ?: return
        val content = LoadingSyncContent()
        content.bitmap = AppUtils.viewToBitmap(avatarView)
        content.activity = activity
        activity.setContent { content.invoke(currentComposer, 0) }
        activity.onContentCreated()
    }
}
