package com.melronix.roles.presentation.reminder.viewmodel

import com.melronix.roles.presentation.reminder.router.RouterEvent
import kotlinx.coroutines.flow.MutableSharedFlow as h
import kotlinx.coroutines.flow.MutableStateFlow as i
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.CloseReminderIntent
import unnamed.ConfirmReminderIntent
import unnamed.ContentSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DataRepository
import unnamed.ReminderEventSource as EventSource
import unnamed.InitialModalState
import unnamed.InitialScreenState
import unnamed.ReminderNavigator as LoadedItem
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class RolesReminderViewModel(
    private val scope: AppDispatcher,
    private val roleRepository: DataRepository,
    private val reminderRepository: DataRepository,
    private val roleSource: ContentSource,
    private val actionSource: EventSource,
    private val navigator: LoadedItem,
    private val eventSource: EventSource,
    private val errorSource: ContentSource,
    private val clock: ObjectPool2,
) : BaseViewModel() {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Kept private so only this view model writes screen state; uiState exposes the same flow
     * under the public type.
     */
    private val mutableUiState: i<InitialScreenState> = MutableStateFlow(InitialScreenState)
    val uiState: i<InitialScreenState> = mutableUiState
    /**
     * Starts from InitialModalState, so collectors get a value before any modal intent is handled.
     */
    private val mutableEvents = MutableStateFlow(InitialModalState)
    val events = mutableEvents
    /**
     * Router effects go through a shared flow rather than state, so each navigation event is
     * delivered as it happens, not kept as a current value.
     */
    private val mutableEffects: h<RouterEvent> = MutableSharedFlow()
    val effects: h<RouterEvent> = mutableEffects

    init {
        // The launch is tied to this view model's lifecycle scope, so its work stops when the view
        // model is cleared.
        viewModelScope.launch(scope) {
        }
    }

    fun onIntent(intent: ReminderActionIntent) {
        when (intent) {
            is RoleActionIntent ->
                viewModelScope.launch(scope) {
                }

            is ModalIntent ->
                when (intent) {
                    is ModalConfirmIntent ->
                        viewModelScope.launch(scope) {
                        }

                    is ModalUpdateIntent ->
                        viewModelScope.launch(scope) {
                        }

                    // Unlike the other intents, loading runs on ioDispatcher instead of the
                    // injected scope dispatcher.
                    ModalLoadIntent ->
                        viewModelScope.launch(ioDispatcher) {
                        }

                    // A dismissed modal closes the screen through navigator.goBack, not through
                    // the effects flow.
                    ModalDismissedIntent ->
                        viewModelScope.launch(scope) {
                            navigator.goBack()
                        }
                }
        }
    }

    /**
     * Each reminder intent starts its own coroutine, so repeated taps can run concurrently.
     */
    fun onIntent(intent: ReminderScreenIntent) {
        when (intent) {
            ConfirmReminderIntent -> viewModelScope.launch(scope) {
            }
            PostponeReminderIntent ->
                viewModelScope.launch(scope) {
                }
            CloseReminderIntent -> viewModelScope.launch(scope) {
            }
        }
    }
}
