/*
 * Wraps the avatar upload call so callers see only the domain-layer exception, whose error code
 * holds the data-layer message resource.
 */
package com.melronix.account.data.repository

import com.melronix.account.data.model.AvatarUploadException
import unnamed.AccountDataSource

internal class AccountRepositoryImp(private val api: AccountDataSource) {
    suspend fun updateProfileImage(image: String) {
        // Only AvatarUploadException is caught; other exceptions propagate unchanged.
        try {
            api.uploadAvatar(image)
        } catch (e: AvatarUploadException) {
            // Maps the data-layer error to the domain-layer exception.
            val domainException = com.melronix.account.domain.model.AvatarUploadException()
            domainException.errorCode = e.messageRes
            throw domainException
        }
    }
}
