/*
 * Marks or unmarks a chat as favourite through the repository, inside wrapResult so the network
 * check runs first. A repository failure is caught inside the block, so the outer Result is still
 * a SuccessResult, wrapping an UpdateErrorResult.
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
import unnamed.UpdateErrorResult
import unnamed.UpdateSuccessResult

class SetFavouriteUseCase(chatsHandler: ChatsHandler) : BaseUseCase(chatsHandler) {
    @Inject
    lateinit var dataStore: Lazy<DataStore>

    @Inject
    lateinit var chatRepository: ChatRepository

    suspend fun postFavouriteChat(isFavourite: Boolean, chat: IChat) = wrapResult {
        // This is read outside the inner try, so a failure here reaches the catch in wrapResult
        // and toErrorResult instead of the rollback.
        val publicId = dataStore.value.publicId
        try {
            if (isFavourite) {
                chatRepository.updateFavouriteChat(chat, publicId)
            } else {
                chatRepository.deleteFavouriteChat(chat, publicId)
            }
            UpdateSuccessResult
        } catch (e: Exception) {
            // Restore the previous favourite state in the local database
            if (isFavourite) {
                chatRepository.updateFavouriteChatDB(chat, false)
            } else {
                chatRepository.updateFavouriteChatDB(chat, true)
            }
            UpdateErrorResult(CustomError(TypeErrors.UNHANDLED_ERROR))
        }
    }
}
