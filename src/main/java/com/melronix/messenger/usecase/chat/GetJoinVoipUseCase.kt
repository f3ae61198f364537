/*
 * Loads a voice call by id for the current user's publicId and checks whether the repository
 * supports the latest VoIP version. Both calls go through wrapResultSync, so no network check runs
 * and a thrown exception comes back as ExceptionResult rather than an error code.
 */
package com.melronix.messenger.usecase.chat

import com.melronix.core.ChatsHandler
import com.melronix.core.data.DataStore
import com.melronix.core.utils.Logger
import com.melronix.messenger.usecase.base.BaseUseCase
import com.melronix.persistance.models.EmptyCurrentCall
import com.melronix.persistance.repositories.VoipRepository
import com.melronix.twandroid.Melronix
import javax.inject.Inject
import unnamed.CallHelper
import com.melronix.core.entities.IAppSettings
import javax.inject.Provider
import unnamed.Result

class GetJoinVoipUseCase(chatsHandler: ChatsHandler) : BaseUseCase(chatsHandler) {
    /**
     * Fields are injected after construction; reading one before injection throws.
     */
    @Inject
    lateinit var voipRepository: VoipRepository

    @Inject
    lateinit var callStateFlow: Provider<*>

    @Inject
    lateinit var supportFlow: Provider<*>

    @Inject
    lateinit var lazyPreferences: Lazy<IAppSettings>

    @Inject
    lateinit var dataStore: Lazy<DataStore>

    @Inject
    lateinit var callUpdates: CallHelper

    suspend fun fetchJoinCalls(callId: String) = wrapResultSync {
        // The DataStore is resolved on first access to value, and publicId is read on each call.
        val result = voipRepository.voipCall(callId, dataStore.value.publicId)
        Logger.debug(
            "CallState",
            "joinToCall = ${result?.joinToCall} " +
                "callType = ${result?.callType} latestStatus = ${result?.latestStatus} " +
                "isCurrentlyJoined = ${result?.isCurrentlyJoined} result = ${result == null}"
        )
        if (result != null) {
            // The returned flag is true only when the current user is in userIds; the copy is
            // logged with the raw values above.
            result.copy(isCurrentlyJoined = result.userIds.contains(Melronix.getThisUserId()))
        } else {
            // A null repository result becomes EmptyCurrentCall, so the success value is never
            // null.
            EmptyCurrentCall
        }
    }

    suspend fun isSupportApi(): Result<Boolean, out Error> {
        return wrapResultSync {
            voipRepository.isSupportLatestVoipVersion()
        }
    }
}
