/*
 * Drives a user profile screen: it loads one user and combines the cached profile, blocked
 * contacts, organisation, current user and organisation permission settings into a single Loaded
 * UI state, and it turns user taps into one-shot actions. Every public entry point launches a
 * coroutine on the supplied scope. The state flow carries the profile, the actions flow carries
 * navigation, call and email events, and isUpdating marks a block or unblock in progress. The tap
 * handlers read the current Loaded profile and do nothing until loadUserProfile has emitted one.
 * Block, unblock, resume and blocked-set updates all end by calling loadUserProfile again, so the
 * state reflects the refreshed data.
 */
package com.melronix.profile.presentation.profile.viewmodel

import com.melronix.core.ProfileHandler
import com.melronix.core.RemoteContactsHandler
import com.melronix.core.entities.IAppSettings
import com.melronix.core.entities.IPermissions
import com.melronix.core.entities.IRemoteContact
import com.melronix.core.entities.IUser
import com.melronix.profile.data.repository.BlockedContactsObserver
import com.melronix.profile.data.repository.ProfileRepositoryImpl
import unnamed.CacheBucket
import unnamed.ContactBlocker
import unnamed.ContactUnblocker
import unnamed.FeatureToggles
import unnamed.OrganisationSettings
import unnamed.ProfileAction
import unnamed.ProfileState
import unnamed.RolesRepository
import unnamed.UserProfileUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the constructor values; the caller owns the scope and the flows
 * and observes state, actions, isUpdating and blockedContactsFlow.
 */
class ProfileViewModel(
    private val scope: CoroutineScope,
    private val state: MutableStateFlow<ProfileState>,
    private val blockedContactsFlow: MutableSharedFlow<Set<String>>,
    private val currentUserId: String?,
    private val isUpdating: MutableStateFlow<Boolean>,
    private val contactBlocker: ContactBlocker,
    private val contactUnblocker: ContactUnblocker,
    private val userProfileLoader: ContactUnblocker,
    private val contactsRepository: ContactBlocker,
    private val blockedContactsObserver: BlockedContactsObserver,
    private val rolesRepository: RolesRepository,
    private val featureToggles: FeatureToggles,
    private val cacheBucket: CacheBucket,
    private val actions: MutableSharedFlow<ProfileAction?>,
) {

    /**
     * Refreshes the blocked contacts first so that the profile built next sees them; if that
     * refresh throws, the profile is still loaded, and only a null currentUserId leaves the state
     * untouched.
     */
    fun onStart() {
        scope.launch {
            try {
                contactsRepository.repository.sessionData.remoteSource().loadBlockedContacts()
                currentUserId?.let { loadUserProfile(it) }
            } catch (e: Exception) {
                currentUserId?.let { loadUserProfile(it) }
            }
        }
    }

    /**
     * Each call launches its own coroutine and returns at once, so overlapping calls each emit a
     * Loaded state in whatever order they finish.
     */
    private fun loadUserProfile(userId: String) {
        scope.launch {
            if (state.value is ProfileState.Loading) {
                state.emit(ProfileState.Loading)
            }

            // The casts expect a ProfileRepositoryImpl and a RemoteContactsHandler; any other type
            // throws and the coroutine ends without emitting.
            val cacheSessionData = (cacheBucket.repository as ProfileRepositoryImpl).sessionData
            val contactsManager = cacheSessionData.remoteContactsHandler.value as RemoteContactsHandler

            // A contact cached in the contacts handler wins; otherwise the user is fetched
            // remotely and stored, and a missing user ends this coroutine before any
            // Loaded state is emitted.
            val remoteContact: IUser = contactsManager.getRemoteContact(userId)
                ?: cacheSessionData.remoteSource().getUser(userId).also { it?.store() }
                ?: return@launch

            val profileHandler = cacheSessionData.profileHandler.value as ProfileHandler
            // A null cached profile leaves about, job title, department, phone and email all null
            // in the UI.
            val userProfile = profileHandler.loadCachedUserProfile(remoteContact)
            val blockedContacts = cacheSessionData.remoteSource().getBlockedContacts()
            val userOrganisation = cacheSessionData.remoteSource()
                .getOrganisation(remoteContact.getOrganisationId())
            val currentUser = cacheSessionData.remoteSource().getThisUser()

            // Without a known organisation, only remote contacts carry an organisation name
            val organisation = if (userOrganisation != null) {
                userOrganisation.getName()
            } else {
                (remoteContact as? IRemoteContact)?.getOrganisationName()
            }
            val organisationPermissionsHandler = cacheSessionData.organisationSettings.value as OrganisationSettings

            val isFederated = !remoteContact.getFederationName().isNullOrEmpty()
            // Blocked status is looked up by the contact's own id among the map keys.
            val isBlocked = blockedContacts.containsKey(remoteContact.getUserId())
            // A null current user never matches, so isCurrentUser stays false and the action flags
            // stay enabled.
            val isCurrentUser = currentUser?.getUserId() == remoteContact.getUserId()
            val isBot = remoteContact.getType() == IUser.Type.BOT

            // Calling is allowed only when the permission is exactly true; false and null both
            // disable it.
            val allowCalling =
                (organisationPermissionsHandler.voipUserProfileCalling.value as IPermissions).getAllowVoipCalls() == true
            val allowCalls = allowCalling && !isBot
            val shareContactData =
                (organisationPermissionsHandler.shareContactDataUserProfile.value as IAppSettings).showContactData
            // Example: with ORGANISATION_ONLY, a viewer in org A sees the phone and email of a
            // contact in org A, but both become null for a contact in org B; any value other than
            // the two listed shows the data.
            val shareContactInformation = when (shareContactData) {
                IAppSettings.SHOW_CONTACT_DATA_NEVER -> false
                IAppSettings.SHOW_CONTACT_DATA_ORGANISATION_ONLY ->
                    currentUser?.getOrganisationId() == remoteContact.getOrganisationId()
                else -> true
            }

            // A missing full name is shown as an empty string rather than null.
            val fullName = remoteContact.getFullName() ?: ""
            val bio = userProfile?.aboutMe
            val jobTitle = userProfile?.jobTitle
            val department = userProfile?.department
            val phoneNumber = if (shareContactInformation) userProfile?.phoneNumber else null
            // Hiding the email here also turns off canSendEmail below, which needs a non-empty
            // email.
            val email = if (shareContactInformation) userProfile?.email else null

            state.emit(
                ProfileState.Loaded(
                    UserProfileUi(
                        userId = remoteContact.getUserId(),
                        name = fullName,
                        about = bio,
                        department = department,
                        jobTitle = jobTitle,
                        roles = if (featureToggles.isEnabled) {
                            // Roles are best effort; a failure shows none
                            try {
                                val repository = rolesRepository.repository
                                // Each stored role row is mapped to a role, and only its name is
                                // kept for display.
                                repository.rolesDao.getRolesForUser(userId).map { repository.roleMapper.map(it) }
                            } catch (e: Exception) {
                                emptyList()
                            }.map { it.name }
                        } else {
                            emptyList()
                        },
                        phoneNumber = phoneNumber,
                        email = email,
                        federationName = remoteContact.getFederationName(),
                        organisation = organisation,
                        isBlockedContact = isBlocked,
                        isFederatedContact = isFederated,
                        showCallButton = !isCurrentUser,
                        canMakeVoiceCall = !isCurrentUser,
                        canSendEmail = !isCurrentUser && !email.isNullOrEmpty(),
                        canBlockContact = !isCurrentUser && !isFederated,
                        isCurrentUser = isCurrentUser,
                        canMakeSipCall = allowCalls,
                        isUserBlocked = isBot,
                        isAdministrationFlowEnabled = featureToggles.isEnabled,
                    ),
                ),
            )
        }
    }

    /**
     * Forwards every blocked set from the observer to blockedContactsFlow and then reloads the
     * profile, so isBlockedContact follows it for as long as the observed flow emits and the scope
     * is active.
     */
    fun observeBlockedContactsUpdates(userId: String) {
        scope.launch {
            blockedContactsObserver.observeBlockedContacts().collect { blockedSet ->
                blockedContactsFlow.emit(blockedSet)
                try {
                    loadUserProfile(userId)
                } catch (e: Exception) {
                    return@collect
                }
            }
        }
    }

    /**
     * Acts only when a profile is loaded, and isUpdating is cleared in finally, so it drops on
     * success and on failure alike.
     */
    fun onBlockUser() {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)
                ?.profile
                ?: return@launch
            isUpdating.emit(true)
            try {
                contactBlocker.block(currentState.userId)
                // The result carries isUserBlocked as it was read before blocking; the reload that
                // follows rebuilds the profile with the new blocked set.
                actions.emit(ProfileAction.BlockedResult(currentState.isUserBlocked))
                loadUserProfile(currentState.userId)
            } catch (e: Exception) {
                actions.emit(ProfileAction.BlockFailed)
            } finally {
                isUpdating.emit(false)
            }
        }
    }

    /**
     * Mirrors onBlockUser, and a failed unblock is also reported as BlockFailed.
     */
    fun onUnblockUser() {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)?.profile ?: return@launch
            isUpdating.emit(true)
            try {
                contactUnblocker.unblockContact(currentState.userId)
                actions.emit(ProfileAction.UnblockedResult(currentState.isUserBlocked))
                loadUserProfile(currentState.userId)
            } catch (e: Exception) {
                actions.emit(ProfileAction.BlockFailed)
            } finally {
                isUpdating.emit(false)
            }
        }
    }

    fun onStartChat() {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)?.profile ?: return@launch
            // Emits the chat action only when a profile is loaded.
            actions.emit(ProfileAction.StartChat(currentState.userId))
        }
    }

    fun onMakeCall(withVideo: Boolean) {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)?.profile ?: return@launch
            // A video call needs no phone number or SIP permission.
            if (withVideo) {
                actions.emit(ProfileAction.VideoCall(currentState.userId))
            } else {
                val phoneNumber = currentState.phoneNumber
                val canMakeNativeCall = !phoneNumber.isNullOrEmpty()
                val canMakeSipCall = currentState.canMakeSipCall
                // Example: with a phone number and SIP allowed the action is VoiceCall with both;
                // with a number only it is DialPhoneNumber; with SIP only it is MakeVoiceCall;
                // with neither, nothing is emitted. The non-null assertions rest on
                // canMakeNativeCall implying a non-empty number.
                val action = when {
                    canMakeNativeCall && canMakeSipCall -> ProfileAction.VoiceCall(phoneNumber!!, currentState.userId)
                    canMakeNativeCall -> ProfileAction.DialPhoneNumber(phoneNumber!!)
                    canMakeSipCall -> ProfileAction.MakeVoiceCall(currentState.userId)
                    else -> null
                }
                if (action != null) {
                    actions.emit(action)
                }
            }
        }
    }

    fun onMakePhoneCall() {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)?.profile ?: return@launch
            // Unlike onMakeCall, a non-null but empty number is still dialled.
            val phoneNumber = currentState.phoneNumber ?: return@launch
            actions.emit(ProfileAction.DialPhoneNumber(phoneNumber))
        }
    }

    fun onSendEmail() {
        scope.launch {
            val currentState = (state.value as? ProfileState.Loaded)?.profile ?: return@launch
            // Email is null when the contact settings hide it, so nothing is emitted in that case.
            val email = currentState.email ?: return@launch
            actions.emit(ProfileAction.SendEmail(email))
        }
    }

    /**
     * Refreshes the blocked contacts and this user's profile through the profile handler before
     * rebuilding the UI state; a failure in that refresh skips the rebuild and leaves the last
     * state shown.
     */
    fun onResume(userId: String) {
        scope.launch {
            try {
                contactsRepository.repository.sessionData.remoteSource().loadBlockedContacts()

                val sessionData = userProfileLoader.repository.sessionData
                val user = sessionData.remoteSource().getUser(userId)
                // An unknown user skips the handler refresh but still goes on to the rebuild.
                if (user != null) {
                    (sessionData.profileHandler.value as ProfileHandler).loadUserProfile(user)
                }
            } catch (e: Exception) {
                return@launch
            }
            try {
                loadUserProfile(userId)
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /**
     * Navigation goes out through actions like every other one-shot event.
     */
    fun onBack() {
        scope.launch {
            actions.emit(ProfileAction.NavigateBack)
        }
    }

}
