package com.melronix.messenger.main

import com.melronix.core.entities.IChat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Directory side of the main screen, created lazily by [MainActivityViewModel] on its own scope.
 * It carries the directory's requests that the chats side carries out: a Melronix link to open and
 * a chat that already exists for the contacts picked.
 */
class DirectoryViewModel(val scope: CoroutineScope) {

    /** Melronix links opened from the directory, with the [DeepLinks.controller] that opens the chat. */
    val onMelronixDeepLink = DeepLinks()

    /** A chat the directory was about to create that already exists. */
    val onChatAlreadyExists = MutableSharedFlow<IChat>(extraBufferCapacity = 1)

    /** Link stream; [controller] opens the chat a link resolves to. */
    class DeepLinks(
        val links: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    ) : Flow<String> by links {
        var controller: ((IChat) -> Unit)? = null
    }
}
