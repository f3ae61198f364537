/*
 * Holds the profile screen's state and turns user actions into loads, navigation and block
 * changes. A LoadProfile action stores the user id, loads the profile, and reloads it whenever the
 * blocked-contacts observer emits. Loading branches on the contact type: users get a second detail
 * fetch and, when the id differs from profileRepository.id(), a block-state lookup, while rooms
 * map straight into uiState. Every other action reads currentUserId, so it targets the id from the
 * last LoadProfile, or null before any has run.
 */
package com.melronix.profile.presentation.profile.viewmodel

import com.melronix.profile.data.repository.BlockedContactsObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import unnamed.BlockUser
import unnamed.CacheBucket
import unnamed.ContactUnblocker
import unnamed.ContactBlocker
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EventSink
import unnamed.ProfileFailure
import unnamed.error
import unnamed.invoke
import unnamed.LoadProfile
import unnamed.MakeCall
import unnamed.MakePhoneCall
import unnamed.Navigator
import unnamed.OnBack
import unnamed.OnResume
import unnamed.OnStart
import unnamed.ProfileAction
import unnamed.ProfileMapper
import unnamed.ProfileRepository
import unnamed.SendEmail
import unnamed.StartChat
import unnamed.UnblockUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class ProfileViewModel(
    private val scope: CoroutineDispatcher,
    private val ioScope: CoroutineDispatcher,
    private val cacheBucket: CacheBucket,
    private val profileRepository: ProfileRepository,
    private val navigator: Navigator,
    private val eventSink: EventSink,
    private val contactUnblocker: ContactUnblocker,
    private val contactBlocker: ContactBlocker,
    private val errorSink: EventSink,
    private val blockedContactsObserver: BlockedContactsObserver,
    private val profileMapper: ProfileMapper
) : ViewModel() {

    /**
     * The screen's single state object. The loaders below write it only through update, so each
     * change is applied atomically to the latest value.
     */
    val uiState = MutableStateFlow(ProfileUIState())
    private val dialogState = MutableStateFlow(CallingDialogState())
    /**
     * The last mapped block state, starting at OPEN_CHAT. It is fed back into mapBlockState as
     * previousState, so each result can depend on the one before.
     */
    private val blockState = MutableStateFlow(BlockState.OPEN_CHAT)
    val loadingState = MutableStateFlow(value = false)

    private val pendingFlow = MutableSharedFlow<UseCaseFlow>()

    /**
     * Collected by ProfileRouterInit. It has no replay, so a failure emitted before that
     * collection starts reaches nobody.
     */
    val blockedContactsFlow = MutableSharedFlow<ProfileFailure>()

    /**
     * Null until the first LoadProfile; the navigation and block actions pass it on even when it
     * is null.
     */
    private var currentUserId: String? = null

    fun loadUserProfile(userId: String) {
        // Runs on the scope dispatcher inside viewModelScope, so the load is cancelled when the
        // view model is cleared.
        viewModelScope.launch(scope) {

            // The lambda receives the profile that getProfileAs yields; a null result is reported
            // as not found, like an unknown type.
            getProfileAs(
                userId = userId,
                profileRepository = profileRepository,
                eventSink = eventSink
            ) { contactProfile ->
                when (contactProfile) {
                    is ContactProfile -> when (contactProfile.type) {
                        // A user needs a second fetch for details before uiState is filled.
                        ContactType.USER -> loadUserWithDetail(
                            userId = userId,
                            contactProfile = contactProfile
                        )

                        // A room maps directly, using the requested id as the room id, and clears
                        // the loading flag.
                        ContactType.ROOM -> uiState.update { state ->
                            state.copy(
                                room = profileMapper.mapProfileToRoomUI(
                                    roomId = userId,
                                    contactProfile = contactProfile
                                ),
                                isLoading = false
                            )
                        }

                        // The not-found failure goes to errorSink, and uiState is left as it was,
                        // so isLoading keeps its previous value.
                        ContactType.UNKNOWN -> error(errorSink, ProfileFailure.notFound())
                    }

                    null -> error(errorSink, ProfileFailure.notFound())
                }
            }
        }
    }

    fun handleAction(action: ProfileAction) {
        when (action) {
            is LoadProfile -> {
                val userId = action.userId
                // The id is stored before loading so that later actions target this user.
                currentUserId = userId
                loadUserProfile(userId)
                // Each LoadProfile starts another collection that lasts until the view model is
                // cleared. Every emission reloads the id captured here, not the current one.
                viewModelScope.launch(ioScope) {
                    blockedContactsObserver.observeBlockedContacts().collect {
                        loadUserProfile(userId)
                    }
                }
            }

            OnBack -> viewModelScope.launch(scope) {
                navigator.navigateBack()
            }

            StartChat -> viewModelScope.launch(scope) {
                navigator.openChat(currentUserId)
            }

            is MakeCall -> {
                val isVideoCall = action.isVideoCall
                viewModelScope.launch(scope) {
                    navigator.startCall(currentUserId, isVideoCall)
                }
            }

            MakePhoneCall -> viewModelScope.launch(scope) {
                navigator.callPhone(currentUserId)
            }

            SendEmail -> viewModelScope.launch(scope) {
                // Null when no user has been mapped, for example when the profile is a room.
                navigator.sendEmail(uiState.value.user?.email)
            }

            // Blocking and unblocking do not touch uiState. The screen reflects the change only
            // through a later reload, such as the one the blocked-contacts observer triggers.
            BlockUser -> viewModelScope.launch(ioScope) {
                contactBlocker(currentUserId)
            }

            UnblockUser -> viewModelScope.launch(ioScope) {
                contactUnblocker(currentUserId)
            }

            // Reloads only after a user has been loaded. loadUserProfile launches its own
            // coroutine on scope, so this one only starts it.
            OnResume -> currentUserId?.let { userId ->
                viewModelScope.launch(ioScope) {
                    loadUserProfile(userId)
                }
            }

            OnStart -> viewModelScope.launch(ioScope) {
                cacheBucket.refresh()
            }
        }
    }

    /**
     * On success, the detail is merged into the UI; on error, the profile alone is mapped and the
     * state is flagged as an error.
     */
    private fun CoroutineScope.loadUserWithDetail(
        userId: String,
        contactProfile: ContactProfile
    ) {
        profileRepository.getUserDetail(userId).handle(
            onFlowSuccess = { userDetail ->
                mapUserDetail(
                    userId,
                    contactProfile,
                    userDetail
                )
            },
            onFlowError = { mapUserFallback(userId, contactProfile) }
        )
    }

    /**
     * The first update writes the user and isCurrentUser and clears the loading and error flags.
     * Both branches then repeat it, and only the branch for other users goes on to look up the
     * block state.
     */
    private fun CoroutineScope.mapUserDetail(
        userId: String,
        contactProfile: ContactProfile,
        userDetail: UserDetail?,
    ) {
        uiState.update { state ->
            state.copy(
                user = profileMapper.mapUserDetailToUserUI(
                    userId = userId,
                    contactProfile = contactProfile,
                    userDetail = userDetail
                ),
                isCurrentUser = userId == profileRepository.id(),
                isLoading = false,
                isError = null
            )
        }

        // For the user's own profile, no block state is fetched and isBlocked keeps its previous
        // value.
        if (userId == profileRepository.id()) {
            uiState.update { state ->
                state.copy(
                    user = profileMapper.mapUserDetailToUserUI(
                        userId = userId,
                        contactProfile = contactProfile,
                        userDetail = userDetail
                    ),
                    isCurrentUser = userId == profileRepository.id(),
                    isLoading = false,
                    isError = null
                )
            }
        }else{
            uiState.update { state ->
                state.copy(
                    user = profileMapper.mapUserDetailToUserUI(
                        userId = userId,
                        contactProfile = contactProfile,
                        userDetail = userDetail
                    ),
                    isCurrentUser = userId == profileRepository.id(),
                    isLoading = false,
                    isError = null
                )
            }
            // Runs after the user is shown, so isBlocked is filled in by a second update.
            loadUserBlockState(
                userId = userId,
                contactProfile = contactProfile,
                userDetail = userDetail
            )
        }
    }

    /**
     * The state is marked as an error, with the user built from the profile alone. isCurrentUser
     * is not set, so it keeps its previous value.
     */
    private fun CoroutineScope.mapUserFallback(
        userId: String,
        contactProfile: ContactProfile
    ) {
        uiState.update { state ->
            state.copy(
                user = profileMapper.mapUserDetailToUserUI(
                    userId = userId,
                    contactProfile = contactProfile,
                    userDetail = null
                ),
                isLoading = false,
                isError = true
            )
        }
    }

    private fun CoroutineScope.loadUserBlockState(
        userId: String,
        contactProfile: ContactProfile,
        userDetail: UserDetail?
    ) {
        // Any blocker profile means blocked: an empty list gives false, and a single entry gives
        // true.
        cacheBucket.getBlockerProfiles(userId = userId).handle { blockerProfiles ->
            val blocked = blockerProfiles.isNotEmpty()

            // blockState is assigned before uiState is updated, so isBlocked below reads the newly
            // mapped value.
            blockState.value = profileMapper.mapBlockState(
                presencePrimary = userDetail?.presence?.value,
                blocked = blocked,
                previousState = blockState.value
            )

            // isBlocked is true only when the mapped state is BLOCKED. isError becomes false here,
            // whereas mapUserDetail sets it to null.
            uiState.update { state ->
                state.copy(
                    user = profileMapper.mapUserDetailToUserUI(
                        userId = userId,
                        contactProfile = contactProfile,
                        userDetail = userDetail
                    ),
                    isLoading = false,
                    isError = false,
                    isBlocked = blockState.value == BlockState.BLOCKED
                )
            }
        }
    }

}
