package unnamed

import com.melronix.account.data.model.AvatarUploadException
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The account screen's data source (RepositoryComponent.provideAccountRepository sets the users
 * handler and the backend): uploads the picked image file as the signed-in user's profile picture.
 * A failed upload is thrown as the AvatarUploadException of its reason, which
 * AccountRepositoryImp maps to the domain exception.
 */
class AccountDataSource {
    lateinit var usersHandler: UsersHandler
    lateinit var backend: IBackend

    suspend fun uploadAvatar(image: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            backend.uploadProfilePicture(
                Melronix.getDataStore().thisUserId,
                File(image),
                object : IBackend.IUploadProfilePictureCallback {
                    override fun profilePictureUploadDidSucceed(pictureUrl: String?) {
                        // the own user has the new photo: a new modification time also passes the avatar caches' old keys
                        Melronix.getThisUser()?.apply {
                            setHasAvatar(true)
                            avatarModifiedAt = System.currentTimeMillis()
                            store()
                        }
                        continuation.resume(Unit)
                    }

                    override fun profilePictureUploadDidFail(reason: IBackend.PictureUploadFailureReason?) {
                        continuation.resumeWithException(
                            when (reason) {
                                IBackend.PictureUploadFailureReason.BAD_REQUEST -> AvatarUploadException.BadRequest
                                IBackend.PictureUploadFailureReason.NOT_AUTHORIZED -> AvatarUploadException.NotAuthorized
                                IBackend.PictureUploadFailureReason.NETWORK_ERROR -> AvatarUploadException.NetworkError
                                IBackend.PictureUploadFailureReason.FORCE_PASSWORD_CHANGE -> AvatarUploadException.ForcePasswordChange
                                else -> AvatarUploadException.ServerProblem
                            }
                        )
                    }

                    override fun profilePictureUploadProgress(percent: Double) {
                    }
                },
            )
        }
    }
}
