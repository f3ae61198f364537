package com.melronix.account.presentation.viewmodel

import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The account screen's avatar removal (AccountViewModel's DeleteAccount intent: on success the
 * configuration has no avatar): removes the signed-in user's profile picture on the server.
 * A failed request throws, so the view model shows its error snackbar.
 */
class DeleteAccountUseCase(private val backend: IBackend) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { continuation ->
            backend.removeProfilePicture(
                Melronix.getDataStore().thisUserId,
                object : IBackend.IRemoveProfilePictureCallback {
                    override fun onSuccess() {
                        continuation.resume(Unit)
                    }

                    override fun onError() {
                        continuation.resumeWithException(IllegalStateException("Removing the profile picture failed"))
                    }
                },
            )
        }
    }
}
