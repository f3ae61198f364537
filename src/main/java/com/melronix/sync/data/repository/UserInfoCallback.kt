package com.melronix.sync.data.repository

import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IUserResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Stores the user fetched for a members sys message and resumes the handler waiting for it
 * (ChatMembersMessageHandler). A failed fetch resumes it too; the user's name is then left out of the text.
 */
class UserInfoCallback(
    private val usersHandler: UsersHandler,
    private val continuation: CancellableContinuation<Unit>,
) : UsersHandler.IGetUserInfoCallback {

    override fun userInfoFetched(userInfo: IUserResponse?) {
        if (userInfo != null) {
            usersHandler.insertUsersResponse(listOf(userInfo))
        }
        continuation.resume(Unit)
    }

    override fun userInfoFetchError(reason: IBackend.GenericNetFailureReason?) {
        continuation.resume(Unit)
    }
}
