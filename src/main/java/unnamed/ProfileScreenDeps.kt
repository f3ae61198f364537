package unnamed

import com.melronix.core.UsersHandler
import com.melronix.profile.presentation.profile.viewmodel.BlockState
import com.melronix.profile.presentation.profile.viewmodel.ContactProfile
import com.melronix.profile.presentation.profile.viewmodel.ContactType
import com.melronix.profile.presentation.profile.viewmodel.Presence
import com.melronix.profile.presentation.profile.viewmodel.ResultFlow
import com.melronix.profile.presentation.profile.viewmodel.RoomUI
import com.melronix.profile.presentation.profile.viewmodel.UserDetail
import com.melronix.profile.presentation.profile.viewmodel.UserUI
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** A failure the profile screen reports to its router (an ActionSource event). */
sealed interface ProfileFailure : ActionSource {
    /** The profile asked for exists neither as a user nor as a room. */
    data object NotFound : ProfileFailure

    companion object {
        fun notFound(): ProfileFailure = NotFound
    }
}

/** Channel of one-off profile screen events (failures) towards the screen's router. */
class EventSink {
    val events = MutableSharedFlow<ActionSource>(extraBufferCapacity = 7)

    fun send(event: ActionSource) {
        events.tryEmit(event)
    }
}

/** Reports failure through sink (the profile view model's error(errorSink, failure)). */
fun error(sink: EventSink, failure: ProfileFailure) {
    sink.send(failure)
}

/**
 * Where the profile screen asks to go: back, a chat and a call reach the screen's router as its
 * actions. [actions] is the view model's blockedContactsFlow, which ProfileRouterInit collects and
 * RouterEventCollector 13 takes as any ActionSource; the view-model factory hands it over. The
 * e-mail address goes to the router's mail app (SendEmailAction2); the phone destination has no router action.
 */
class Navigator {
    sealed interface Destination {
        data class Phone(val userId: String?) : Destination
        data class Email(val userId: String?) : Destination
    }

    lateinit var actions: MutableSharedFlow<ActionSource>

    val events = MutableSharedFlow<Destination>(extraBufferCapacity = 7)

    suspend fun navigateBack() = actions.emit(ProfileBackAction.INSTANCE)

    suspend fun openChat(userId: String?) = actions.emit(StartChatAction().apply { this.userId = userId })

    suspend fun startCall(userId: String?, isVideoCall: Boolean) = actions.emit(
        if (isVideoCall) MakeVideoCallAction().apply { this.userId = userId } else MakeVoiceCallAction().apply { this.userId = userId })

    suspend fun callPhone(userId: String?) = events.emit(Destination.Phone(userId))

    suspend fun sendEmail(email: String?) = actions.emit(SendEmailAction2().apply { this.email = email })
}

/** Profile data from the users handler: contact profiles, user details, the signed-in id. */
class ProfileRepository {
    lateinit var usersHandler: Provider<UsersHandler>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The user with userId as a USER profile; null when no such user is known. */
    fun getContactProfile(userId: String): ContactProfile? {
        val user = usersHandler.get().getUser(userId) ?: return null
        return ContactProfile(id = userId, type = ContactType.USER, name = user.fullName)
    }

    /** The user's details as the backend reports them; fails when the fetch fails. */
    fun getUserDetail(userId: String): ResultFlow<UserDetail?> = ResultFlow(scope) {
        suspendCancellableCoroutine { cont ->
            usersHandler.get().getUserInfo(userId, object : UsersHandler.IGetUserInfoCallback {
                override fun userInfoFetched(userInfo: com.melronix.core.backend.IUserResponse?) {
                    val profile = userInfo?.userProfile
                    cont.resume(
                        userInfo?.let {
                            UserDetail(
                                email = profile?.email,
                                phoneNumber = profile?.phoneNumber,
                                jobTitle = it.jobTitle,
                                department = it.department,
                                presence = null,
                            )
                        }
                    )
                }

                override fun userInfoFetchError(reason: com.melronix.core.backend.IBackend.GenericNetFailureReason?) {
                    cont.resumeWith(kotlin.Result.failure(IllegalStateException("user info fetch failed: $reason")))
                }
            })
        }
    }

    /** The signed-in user's id. */
    fun id(): String? = usersHandler.get().thisUser?.userId
}

/** Blocked contacts of the users handler. */
class CacheBucket {
    lateinit var usersHandler: Provider<UsersHandler>
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Reloads the blocked contacts from the backend. */
    fun refresh() {
        usersHandler.get().loadBlockedContacts()
    }

    /** The blocked contacts with userId (empty when userId is not blocked). */
    fun getBlockerProfiles(userId: String?): ResultFlow<List<String>> = ResultFlow(scope) {
        usersHandler.get().blockedContacts.keys.filter { it == userId }
    }
}

/** Maps profile data to the profile screen's models. */
class ProfileMapper {
    fun mapProfileToRoomUI(roomId: String, contactProfile: ContactProfile): RoomUI =
        RoomUI(id = roomId, name = contactProfile.name)

    fun mapUserDetailToUserUI(userId: String, contactProfile: ContactProfile, userDetail: UserDetail?): UserUI =
        UserUI(
            id = userId,
            name = contactProfile.name,
            email = userDetail?.email,
            phoneNumber = userDetail?.phoneNumber,
            jobTitle = userDetail?.jobTitle,
            department = userDetail?.department,
            presence = userDetail?.presence?.value,
        )

    /** A blocked user can't be chatted with; otherwise the chat is open. */
    fun mapBlockState(presencePrimary: String?, blocked: Boolean, previousState: BlockState): BlockState =
        if (blocked) BlockState.BLOCKED else BlockState.OPEN_CHAT

    /** The signed-in user's profile as the edit-profile screen shows it, with the names of the user's roles. */
    fun toUiState(profile: com.melronix.core.entities.IUserProfile, roles: List<String>): EditProfileUiState =
        EditProfileUiState.Loaded(
            firstName = profile.firstName,
            lastName = profile.lastName,
            aboutMe = profile.aboutMe,
            jobTitle = profile.jobTitle,
            department = profile.department,
            email = profile.email,
            phoneNumber = profile.phoneNumber,
            roles = roles,
        )
}

/** Unblocks (the profile view model's contactUnblocker). */
suspend operator fun ContactUnblocker.invoke(userId: String?) {
    unblockContact(userId)
}

/** Blocks a user through the users handler (the profile view model's contactBlocker). */
typealias ContactBlocker = BlockContactUseCase

suspend operator fun ContactBlocker.invoke(userId: String?) {
    blockUser(userId)
}
