/*
 * Holds the roles reminder screen's state and turns user intents into role loads, saves and
 * navigation. Screen intents arrive through one onIntent overload and partly route into the other:
 * confirming loads roles and opens the picker, while postponing and closing emit GoBack on
 * effects. Picker state lives in roles and picked; each change publishes a new RolesModalState on
 * events, and a successful save resets events to InitialModalState before emitting GoBack. Most
 * work runs on the injected dispatcher named scope; the picker's load runs on Dispatchers.IO.
 */
package com.melronix.roles.presentation.reminder.viewmodel

import com.melronix.roles.presentation.reminder.router.RouterEvent
import androidx.lifecycle.ViewModel
import unnamed.CloseReminderIntent
import unnamed.ConfirmReminderIntent
import unnamed.ContentSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DataRepository
import unnamed.ReminderEventSource
import unnamed.InitialModalState
import unnamed.InitialScreenState
import unnamed.ReminderNavigator
import unnamed.ModalConfirmIntent
import unnamed.ModalDismissedIntent
import unnamed.ModalIntent
import unnamed.ModalLoadIntent
import unnamed.ModalUpdateIntent
import unnamed.ObjectPool2
import unnamed.PostponeReminderIntent
import unnamed.ReminderActionIntent
import unnamed.ReminderScreenIntent
import unnamed.RoleActionIntent
import unnamed.MemberItem
import unnamed.RoleItem
import unnamed.RolesModalState
import unnamed.SnackbarInfo
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class RolesReminderViewModel(
    private val scope: CoroutineDispatcher,
    private val roleRepository: DataRepository,
    private val reminderRepository: DataRepository,
    private val roleSource: ContentSource,
    private val actionSource: ReminderEventSource,
    private val navigator: ReminderNavigator,
    private val eventSource: ReminderEventSource,
    private val errorSource: ContentSource,
    private val clock: ObjectPool2,
) : ViewModel() {
    /**
     * Within this class it is used only for the ModalLoadIntent load.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mutableUiState: MutableStateFlow<InitialScreenState> = MutableStateFlow(InitialScreenState)
    val uiState: MutableStateFlow<InitialScreenState> = mutableUiState
    /**
     * Holds the modal state as Any: InitialModalState when no picker is shown, otherwise a
     * RolesModalState.
     */
    private val mutableEvents = MutableStateFlow<Any>(InitialModalState)
    val events = mutableEvents
    /**
     * No replay and no buffer: emit suspends until every collector takes the event, and with no
     * collector the event is dropped.
     */
    private val mutableEffects: MutableSharedFlow<RouterEvent> = MutableSharedFlow()
    val effects: MutableSharedFlow<RouterEvent> = mutableEffects

    /** The organisation's roles as last loaded, the picker's choice among them and what it opened with. */
    private var roles: List<RoleItem> = emptyList()
    private var picked: List<RoleItem> = emptyList()

    init {
        // Preloads roles at creation so toggle can find them; ModalLoadIntent loads them again
        // later.
        viewModelScope.launch(scope) {
            roles = roleRepository.load()
        }
    }

    /** Shows the role picker: the roles on offer, the picked ones first among them as chips. */
    private fun showPicker(message: SnackbarInfo?) {
        // A new state object is built on each call instead of changing the one already published.
        mutableEvents.value = RolesModalState().apply {
            snackbarInfo = message
            availableRoles = roleSource.select(roles)
            selectedRoleIds = picked
        }
    }

    /** Picks or unpicks the role [roleId]. */
    private fun toggle(roleId: String?) {
        // An unknown or null id returns early, leaving picked unchanged and publishing nothing.
        val role = roles.firstOrNull { it.id == roleId } ?: return
        // With picked [a, b], toggling b gives [a] and toggling c gives [a, b, c]; removal drops
        // every entry whose id matches.
        picked = if (picked.any { it.id == roleId }) picked.filter { it.id != roleId } else picked + role
        showPicker(null)
    }

    fun onIntent(intent: ReminderActionIntent) {
        when (intent) {
            is RoleActionIntent ->
                viewModelScope.launch(scope) {
                    // A role that is not a RoleItem gives a null id, which toggle ignores.
                    toggle((intent.role as? RoleItem)?.id)
                }

            is ModalIntent ->
                when (intent) {
                    // The picked roles become the user's on the server; done, the reminder closes.
                    is ModalConfirmIntent ->
                        viewModelScope.launch(scope) {
                            try {
                                // Saves the ids of the current pick in its order; an empty pick
                                // saves an empty list.
                                roleRepository.save(picked.map { it.id })
                                // Hides the picker before asking the router to go back.
                                mutableEvents.value = InitialModalState
                                mutableEffects.emit(RouterEvent.GoBack)
                            } catch (e: Exception) {
                                // On failure the picker stays open with the same pick and an error
                                // snackbar, and no GoBack is emitted.
                                showPicker(SnackbarInfo(R.string.generic_error, emptyList<Any>(), null, SnackbarType.ERROR, true, 0))
                            }
                        }

                    // A chip's removal unpicks its role.
                    is ModalUpdateIntent ->
                        viewModelScope.launch(scope) {
                            toggle((intent.item as? MemberItem)?.url)
                        }

                    ModalLoadIntent ->
                        viewModelScope.launch(ioDispatcher) {
                            // Each load also resets picked to the user's roles on the next line,
                            // dropping earlier toggles.
                            roles = roleRepository.load()
                            // The user's own roles start picked.
                            picked = roleSource.select(roles).filter { it.isUserRole }
                            showPicker(null)
                        }

                    ModalDismissedIntent ->
                        viewModelScope.launch(scope) {
                            // Dismissal navigates through the navigator directly, not through
                            // effects.
                            navigator.goBack()
                        }
                }
        }
    }

    fun onIntent(intent: ReminderScreenIntent) {
        when (intent) {
            // "Select role" opens the role picker.
            ConfirmReminderIntent -> viewModelScope.launch(scope) {
                // Re-enters the action overload, which launches the load on ioDispatcher, so the
                // picker appears after this coroutine returns.
                onIntent(ModalLoadIntent)
            }
            // Put off: the reminder keeps when, so that it comes again after its delay; the screen closes.
            PostponeReminderIntent ->
                viewModelScope.launch(scope) {
                    // Saves an empty list to reminderRepository first; if save throws, the screen
                    // does not close.
                    reminderRepository.save(emptyList())
                    mutableEffects.emit(RouterEvent.GoBack)
                }
            CloseReminderIntent -> viewModelScope.launch(scope) {
                // Closes without saving anything to either repository.
                mutableEffects.emit(RouterEvent.GoBack)
            }
        }
    }
}
