package com.melronix.profile.presentation.editprofile.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ActionUseCase
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import unnamed.EditProfileEvent
import unnamed.EditProfileIntent
import unnamed.EditProfileUiState
import unnamed.FlowModal
import unnamed.FlowUseCase
import unnamed.ProfileMapper
import unnamed.ProfileValidator
import kotlinx.coroutines.flow.SharingStarted
import unnamed.UseCase
import unnamed.defaultStarted
import androidx.lifecycle.viewModelScope
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import unnamed.DataRepository
import unnamed.RoleItem
import unnamed.SnackbarInfo

class EditProfileViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    observeProfile: FlowUseCase,
    private val userRepository: UseCase,
    private val updateProfileUseCase: UseCase,
    private val rolesRepository: DataRepository,
    private val saveProfileUseCase: FlowUseCase,
    private val validator: ProfileValidator,
    val settingsRepository: FlowUseCase,
    val analytics: ActionUseCase,
    private val profileMapper: ProfileMapper
) : ViewModel() {
    private val dispatcher = Dispatchers.Default

    /** Counts the roles saves: each one has the roles row read the user's roles again. */
    private val rolesSaved = MutableStateFlow(0)

    /**
     * Profile mapping runs on the IO dispatcher; collectors see Loading until the first profile
     * arrives, and sharing follows the default started policy.
     */
    val uiState = combine(observeProfile.observe(), rolesSaved) { profile, _ ->
        profileMapper.toUiState(profile, rolesRepository.load().filter { it.isUserRole }.map { it.name })
    }
        .flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.defaultStarted(),
            EditProfileUiState.Loading
        )
    /**
     * Holds the currently shown modal; None means nothing is displayed.
     */
    private val mutableState = MutableStateFlow<FlowModal>(FlowModal.None)
    val state: StateFlow<FlowModal> = mutableState

    /**
     * Exposed read-only so only this view model can toggle the saving flag.
     */
    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving

    /** The roles the picker offers (the open ones and one's own) and the picked ones among them. */
    private var roles: List<RoleItem> = emptyList()
    private var picked: List<RoleItem> = emptyList()

    /**
     * Each intent launches its own coroutine, so repeated Load or Retry calls run concurrently
     * rather than being deduplicated.
     */
    fun onIntent(intent: EditProfileIntent) {
        when (intent) {
            EditProfileIntent.Load -> viewModelScope.launch(ioDispatcher) { loadProfile() }
            EditProfileIntent.Retry -> viewModelScope.launch(ioDispatcher) { retryLoad() }
            // The roles row opens the role picker, one's own roles picked.
            EditProfileIntent.EditRoles -> viewModelScope.launch(ioDispatcher) {
                roles = rolesRepository.load().filter { it.allowedToJoin || it.isUserRole }
                picked = roles.filter { it.isUserRole }
                showPicker(null)
            }
        }
    }

    /**
     * Every branch launches independently in viewModelScope; work is cancelled when the view model
     * is cleared.
     */
    fun onIntent(event: EditProfileEvent) {
        when (event) {
            is EditProfileEvent.FieldChanged -> viewModelScope.launch(ioDispatcher) {
                applyFieldChange(event)
            }
            is EditProfileEvent.ModalEvent -> when (event) {
                EditProfileEvent.ModalEvent.Dismiss -> viewModelScope.launch(ioDispatcher) {
                    dismissModal()
                }
                // Confirmation runs on the default dispatcher rather than the injected one.
                EditProfileEvent.ModalEvent.Confirm -> viewModelScope.launch(dispatcher) {
                    confirmModal()
                }
                is EditProfileEvent.ModalEvent.ShowError -> viewModelScope.launch(ioDispatcher) {
                    showError(event)
                }
                is EditProfileEvent.ModalEvent.ShowInfo -> viewModelScope.launch(ioDispatcher) {
                    showInfo(event)
                }
                is EditProfileEvent.ModalEvent.RoleToggled -> viewModelScope.launch(ioDispatcher) {
                    toggle(event.roleId)
                }
            }
        }
    }

    /** Asks for the profile again; uiState follows through observeProfile. */
    private fun loadProfile() {
        userRepository.load()
    }

    private fun retryLoad() {
        loadProfile()
    }

    /** Posts the edited field when the validator accepts the value. */
    private fun applyFieldChange(event: EditProfileEvent.FieldChanged) {
        if (validator.isValid(event.field, event.value)) {
            updateProfileUseCase.update(event.field, event.value)
        }
    }

    private fun dismissModal() {
        mutableState.value = FlowModal.None
    }

    /**
     * Only the role picker is confirmed: the picked roles become the user's on the server (PUT u/roles), the
     * picker closes and the saving flag opens the loading screen, which loads the data the roles give.
     */
    private suspend fun confirmModal() {
        try {
            rolesRepository.save(picked.map { it.id })
            rolesSaved.value++
            mutableState.value = FlowModal.None
            _isSaving.value = true
        } catch (e: Exception) {
            showPicker(SnackbarInfo(R.string.generic_error, emptyList<Any>(), null, SnackbarType.ERROR, true, 0))
        }
    }

    /** Shows the role picker: the roles on offer, the picked ones as chips. */
    private fun showPicker(message: SnackbarInfo?) {
        mutableState.value = FlowModal.Roles().apply {
            snackbarInfo = message
            availableRoles = roles
            selectedRoleIds = picked
        }
    }

    /** Picks or unpicks the role [roleId]. */
    private fun toggle(roleId: String?) {
        synchronized(this) {
            val role = roles.firstOrNull { it.id == roleId } ?: return
            picked = if (picked.any { it.id == roleId }) picked.filter { it.id != roleId } else picked + role
            showPicker(null)
        }
    }

    private fun showError(event: EditProfileEvent.ModalEvent.ShowError) {
        mutableState.value = FlowModal.Error(event.message)
    }

    private fun showInfo(event: EditProfileEvent.ModalEvent.ShowInfo) {
        mutableState.value = FlowModal.Info(event.message)
    }

}
