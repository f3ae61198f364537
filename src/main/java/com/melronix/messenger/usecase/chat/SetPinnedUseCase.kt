/*
 * Pins or unpins a chat through the repository inside wrapResult, so the queue and web socket
 * check runs first. Pinning always asks for position 0. Repository failures are caught inside the
 * block and returned as an UpdateErrorResult within a SuccessResult, after the local pinned flag
 * is written back.
 */
package com.melronix.messenger.usecase.chat

import com.melronix.core.ChatsHandler
import com.melronix.core.data.DataStore
import com.melronix.core.entities.IChat
import com.melronix.messenger.usecase.base.BaseUseCase
import com.melronix.messenger.usecase.base.CustomError
import com.melronix.messenger.usecase.base.TypeErrors
import com.melronix.persistance.repositories.ChatRepository
import javax.inject.Inject
import com.melronix.core.entities.IAppSettings
import javax.inject.Provider
import unnamed.UpdateErrorResult
import unnamed.UpdateSuccessResult

class SetPinnedUseCase(chatsHandler: ChatsHandler) : BaseUseCase(chatsHandler) {
    @Inject lateinit var pinnedFlow: Provider<IAppSettings>

    @Inject lateinit var lazyPreferences: Lazy<IAppSettings>

    @Inject lateinit var dataStore: Lazy<DataStore>

    @Inject lateinit var chatRepository: ChatRepository

    suspend fun launch(isPinned: Boolean, chat: IChat) = wrapResult {
        // This is read outside the inner try, so a failure here goes to toErrorResult with no
        // rollback.
        val publicId = dataStore.value.publicId
        try {
            if (isPinned) {
                chatRepository.updatePinnedChat(
                    chat,
                    position = 0,
                    publicId
                )
            } else {
                chatRepository.deletePinnedChat(chat, publicId)
            }
            UpdateSuccessResult
        } catch (e: Exception) {
            // Restore the previous pinned state in the local database
            if (isPinned) {
                chatRepository.updatePinnedDBChat(chat, false, 0)
            } else {
                chatRepository.updatePinnedDBChat(chat, true, 0)
            }
            UpdateErrorResult(CustomError(TypeErrors.UNHANDLED_ERROR))
        }
    }
}
