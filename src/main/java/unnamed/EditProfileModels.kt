package unnamed

import com.melronix.core.ProfileHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IUserProfile
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow

/** Intents of the edit-profile view model (EditProfileViewModel.onIntent): loads, and the roles row's tap. */
sealed interface EditProfileIntent {
    data object Load : EditProfileIntent
    data object Retry : EditProfileIntent
    data object EditRoles : EditProfileIntent
}

/** Events of the edit-profile screen: a field edit, or one of the modal's events. */
sealed interface EditProfileEvent {
    data class FieldChanged(val field: ProfileField, val value: String) : EditProfileEvent

    sealed interface ModalEvent : EditProfileEvent {
        data object Dismiss : ModalEvent
        data object Confirm : ModalEvent
        data class ShowError(val message: String) : ModalEvent
        data class ShowInfo(val message: String) : ModalEvent
        /** The role picker's tap on a role or on a picked role's chip: the role [roleId] is picked or unpicked. */
        data class RoleToggled(val roleId: String?) : ModalEvent
    }
}

/**
 * What the edit-profile screen shows: Loading until the first profile arrives. Loaded is the role
 * block's loaded user list (UserListLoaded, which EditProfileComponents.UserListState draws as role
 * chips): the names of the user's roles.
 */
sealed interface EditProfileUiState {
    data object Loading : EditProfileUiState

    data class Loaded(
        val firstName: String?,
        val lastName: String?,
        val aboutMe: String?,
        val jobTitle: String?,
        val department: String?,
        val email: String?,
        val phoneNumber: String?,
        val roles: List<String>,
    ) : UserListLoaded(), EditProfileUiState {
        init {
            users = ArrayList<Any>(roles)
        }
    }
}

/** The modal the edit-profile screen shows; None means nothing is displayed. */
sealed interface FlowModal {
    data object None : FlowModal
    data class Error(val message: String) : FlowModal
    data class Info(val message: String) : FlowModal
    /** The role picker (EditProfileComponents.ModalState draws a RolesModalState). */
    class Roles : RolesModalState(), FlowModal
}

/** The editable fields of the signed-in user's profile (the options of EditThisProfileFragment). */
enum class ProfileField(private val setter: (IUserProfile, String) -> Unit) {
    FIRST_NAME({ profile, value -> profile.setFirstName(value) }),
    LAST_NAME({ profile, value -> profile.setLastName(value) }),
    ABOUT_ME({ profile, value -> profile.setAboutMe(value) }),
    JOB_TITLE({ profile, value -> profile.setJobTitle(value) }),
    DEPARTMENT({ profile, value -> profile.setDepartment(value) }),
    EMAIL({ profile, value -> profile.setEmail(value) }),
    PHONE_NUMBER({ profile, value -> profile.setPhoneNumber(value) });

    fun applyTo(profile: IUserProfile, value: String) = setter(profile, value)
}

/**
 * Checks an edited field with the fragment's validators (SwitchHandler 28 e-mail, 29 phone number);
 * the first and last name must not be blank, as sign-up's user data screen requires of both.
 */
class ProfileValidator {
    fun isValid(field: ProfileField, value: String): Boolean = when (field) {
        ProfileField.FIRST_NAME, ProfileField.LAST_NAME -> value.isNotBlank()
        ProfileField.EMAIL -> SwitchHandler(28).b(value)
        ProfileField.PHONE_NUMBER -> SwitchHandler(29).b(value)
        else -> true
    }
}

/** The profile of userId through the profile handler: backend pull and field update. */
class UseCase(private val profileHandler: ProfileHandler, private val userId: String) {
    /** Asks for the profile again; observers of [FlowUseCase.observe] get what arrives. */
    fun load() {
        val user = profileHandler.getUser(userId) ?: return
        profileHandler.loadUserProfile(user)
    }

    /** Sets field on the stored profile and posts the profile to the backend. */
    fun update(field: ProfileField, value: String) {
        val profile = profileHandler.loadCachedUserProfile(userId) ?: return
        field.applyTo(profile, value)
        profileHandler.updateProfile(profile)
    }
}

/** The profile of userId as a flow: the stored profile first, then every profile the handler loads. */
class FlowUseCase(private val profileHandler: ProfileHandler, private val userId: String) {
    fun observe(): Flow<IUserProfile> = callbackFlow {
        profileHandler.loadCachedUserProfile(userId)?.let { trySend(it) }
        val listener = object : ProfileHandler.IProfileLoadedListener {
            override fun onProfileLoaded(profile: IUserProfile?) {
                profile?.let { trySend(it) }
            }

            // The stored profile stays shown; Retry asks again.
            override fun onProfileLoadFailure(failureReason: IBackend.GetProfileFailureReason?) {}

            override fun onProfileNotModified() {}
        }
        profileHandler.addProfileLoadedListener(userId, listener)
        awaitClose { profileHandler.removeProfileLoadedListener(userId, listener) }
    }
}

/** A dependency the edit-profile view model holds (analytics) but does not call. */
class ActionUseCase

/** The view models' default sharing: stay active five seconds after the last collector leaves. */
fun SharingStarted.Companion.defaultStarted(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
