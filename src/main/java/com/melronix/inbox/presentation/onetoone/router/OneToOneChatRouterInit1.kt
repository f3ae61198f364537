package com.melronix.inbox.presentation.onetoone.router

import android.content.Intent
import com.melronix.inbox.presentation.onetoone.model.ChatStartedEvent
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel
import com.melronix.messenger.main.MainActivity
import unnamed.CloseEvent

/**
 * The coroutine OneToOneChatRouter.init launches: collects the view model's events until the
 * caller's scope ends. A started chat opens in the main screen (in place when the screen is
 * MainActivity, else MainActivity starts with the chat id and this screen finishes), then the
 * screen closes through goBack; a close event only closes it. The other events belong to the screen.
 */
internal suspend fun OneToOneChatRouter.collectEvents(viewModel: OneToOneChatViewModel, goBack: () -> Any?) {
    viewModel.events.collect { event ->
        if (event is ChatStartedEvent && event.throwable == null) {
            val activity = navigator.activity
            if (activity is MainActivity) {
                activity.openChat(event.chatId, null)
            } else {
                val intent = Intent(activity, MainActivity::class.java)
                intent.addCategory("android.intent.category.LAUNCHER")
                intent.putExtra("CHAT_ID", event.chatId)
                activity.startActivity(intent)
                activity.finish()
            }
            goBack.invoke()
        } else if (event == CloseEvent) {
            goBack.invoke()
        }
    }
}
