package com.melronix.inbox.presentation.group.router

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import com.melronix.avatar.presentation.activity.AvatarActivity
import com.melronix.avatar.presentation.model.Screens
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel
import com.melronix.messenger.main.MainActivity
import unnamed.GroupAvatarFromCamera
import unnamed.GroupAvatarFromGallery
import unnamed.GroupOpenChat

/**
 * Coroutine body started by the router's init: forwards every event of the view model to the router.
 */
internal suspend fun GroupChatRouter.collectEvents(
    viewModel: GroupChatViewModel,
    host: ManagedActivityResultLauncher<*, *>
) {
    viewModel.events.collect { event ->
        handleEvent(event, host)
    }
}

/**
 * The group screen's router events, as EventCollector case 16 (moved to EventCollectorCases.kt, since only
 * this router starts it) handles them, with this router's holders: camera and gallery open
 * AvatarActivity on that start destination through the screen's result launcher (navigation and
 * dialogs hold the application, as AccountRouter's navigator and route do); a created chat opens
 * in MainActivity, started as from the launcher, and the current screen finishes (sheets holds the
 * activity). The view model's other event (DismissIntent) belongs to the screen.
 */
@Suppress("UNCHECKED_CAST")
private fun GroupChatRouter.handleEvent(event: Any, host: ManagedActivityResultLauncher<*, *>) {
    val launcher = host as ActivityResultLauncher<Intent>
    if (event == GroupAvatarFromCamera) {
        val intent = Intent(navigation.application, AvatarActivity::class.java)
        intent.putExtra("START_DESTINATION", Screens.CameraScreen)
        launcher.launch(intent)
    } else if (event == GroupAvatarFromGallery) {
        val intent = Intent(dialogs.application, AvatarActivity::class.java)
        intent.putExtra("START_DESTINATION", Screens.GalleryScreen)
        launcher.launch(intent)
    } else if (event is GroupOpenChat) {
        val activity = sheets.activity
        val intent = Intent(activity, MainActivity::class.java)
        // The launcher category makes the main activity open as if started from the launcher.
        // The current screen then finishes.
        intent.addCategory("android.intent.category.LAUNCHER")
        intent.putExtra("CHAT_ID", event.chatId)
        activity.startActivity(intent)
        activity.finish()
    }
}
