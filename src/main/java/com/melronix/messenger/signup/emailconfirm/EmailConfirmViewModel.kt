/*
 * Holds the state and logic for the email confirmation step of signup. It listens for email-check,
 * registration and restriction callbacks and turns each into Compose state changes (loading flag,
 * email, dialog) or navigation events. UI actions come in through onEmailConfirmEvent, which calls
 * the signup handler, and the handler's results come back through the listener overrides.
 * Navigation goes out through a buffered channel that the screen reads as eventFlow.
 * RegisterListeners must run before any callbacks can arrive, and onCleared detaches them again.
 */
package com.melronix.messenger.signup.emailconfirm

import android.app.Application
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melronix.core.IAppExecutors
import com.melronix.core.SignupHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.DataStore
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.CheckEmailConfirmation
import unnamed.DependencyProvider
import unnamed.DialogState
import unnamed.DialogEvent
import unnamed.DialogVisibility
import unnamed.EmailConfirmed
import unnamed.LoadFonts
import unnamed.NavigateEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent
import unnamed.PrefillEmail
import unnamed.RegisterListeners
import unnamed.RegisterUser
import unnamed.RestrictionsListener
import unnamed.RestrictionsObserver
import unnamed.SetLoading
import unnamed.ShowDialog
import unnamed.SyncDataUseCase
import unnamed.RestrictionsUpdate
import unnamed.UiAction
import unnamed.EmailConfirmUiState
import unnamed.copy
import unnamed.isSyncFinished
import unnamed.DialogHelper

class EmailConfirmViewModel(
    private val application: Application,
    private val backendProvider: DependencyProvider,
    private val melronixProvider: DependencyProvider,
) : SignupHandler.IEmailCheckListener,
    SignupHandler.IRegistrationListener,
    RestrictionsListener,
    ViewModel() {
    override fun onRestrictionsReceived(data: RestrictionsUpdate) {
        // Only a finished sync moves the flow on: the signup state is set to 4 and navigation to
        // sync_screen is queued. Other updates are ignored.
        if (data.isSyncFinished()) {
            signupData.value.setSignupState(4)
            onNavigationEvent(NavigateEvent("sync_screen"))
        }
    }

    override fun onEmailCheckFailure(reason: IBackend.EmailCheckFailureReason) {
        onEmailConfirmEvent(SetLoading(false))
        // The content is set before the visibility, so the dialog opens showing the error texts.
        // ShowDialog's copy leaves isDialogVisible as it was.
        handleDialogEvent(ShowDialog(
            title = application.getString(R.string.error),
            message =
            application.getString(R.string.need_email_confirmation),
            dismissText = application.getString(R.string.ok),
            dismissListener = { handleDialogEvent(DialogVisibility(false)) },
        ),
        )
        handleDialogEvent(DialogVisibility(true))
    }

    override fun onEmailCheckSuccess() {
        onEmailConfirmEvent(SetLoading(false))
        // The signup state is recorded as 3 before EmailConfirmed queues NavigateToSyncEvent.
        signupData.value.setSignupState(3)
        onEmailConfirmEvent(EmailConfirmed)
    }

    override fun onRegistrationFailure(reason: IBackend.RegistrationFailureReason) {
        onEmailConfirmEvent(SetLoading(false))
        // When this is true, the dialog uses the server_problem and register_failed_try_again
        // texts. Otherwise it uses the generic error and request_error_unknown texts.
        val notOnline = Melronix.isNotOnline()
        handleDialogEvent(
            ShowDialog(
                title =
                if (notOnline) {
                    application.getString(R.string.server_problem)
                } else {
                    application.getString(R.string.error)
                },
                message =
                if (notOnline) {
                    application.getString(R.string.register_failed_try_again)
                } else {
                    application.getString(R.string.request_error_unknown)
                },
                dismissText = application.getString(R.string.ok),
                dismissListener = { handleDialogEvent(DialogVisibility(false)) },
            ),
        )
        handleDialogEvent(DialogVisibility(true))
    }

    override fun onRegistrationSuccess(data: String) {
        onEmailConfirmEvent(SetLoading(false))
        // On success this only clears loading and shows a long toast asking the user to check the
        // inbox. No navigation follows.
        Toast.makeText(
            application,
            application.getString(R.string.email_sent_please_check_inbox),
            Toast.LENGTH_LONG,
        ).show()
    }

    /**
     * BUFFERED capacity lets events sent before the screen starts collecting wait in the channel.
     * receiveAsFlow delivers each event to just one collector.
     */
    private val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * uiStateFlow below is the same object, exposed as read-only State.
     */
    @JvmField val uiState = mutableStateOf(EmailConfirmUiState(isLoading = false, email = ""))
    val uiStateFlow: State<EmailConfirmUiState> = uiState

    @JvmField val dialogState = mutableStateOf(DialogState())
    val dialogStateFlow: State<DialogState> = dialogState

    /**
     * Created on first access. If the provider returns something that is not a DataStore, the cast
     * throws ClassCastException at that point.
     */
    private val dataStore = lazy { backendProvider.get() as DataStore }

    /**
     * Created eagerly when the view model is constructed, unlike the lazy fields around it.
     */
    @JvmField val networkMonitor = RestrictionsObserver.create(application)

    /**
     * Created on first access. If the provider's result is not a SyncDataUseCase, the cast throws
     * ClassCastException at that point.
     */
    @JvmField val signupData = lazy { melronixProvider.get() as SyncDataUseCase }

    /**
     * Read eagerly at construction, unlike the lazy dependencies, so Melronix.instance must
     * already exist.
     */
    private val signupHandler = Melronix.getInstance().signupHandler
    @JvmField val appExecutors = lazy { Melronix.getInstance().appExecutors }

    /**
     * Both branches copy the current dialog state. ShowDialog therefore replaces the texts and
     * listeners but keeps visibility, while DialogVisibility changes only visibility.
     */
    fun handleDialogEvent(event: DialogEvent) {
        when (event) {
            is DialogVisibility -> {
                dialogState.value = dialogStateFlow.value.copy(isDialogVisible = event.isVisible)
            }
            is ShowDialog -> {
                dialogState.value =
                    dialogStateFlow.value.copy(
                        dialogTitle = event.title,
                        dialogText = event.message,
                        confirmText = event.confirmText,
                        dismissText = event.dismissText,
                        confirmListener = event.confirmListener,
                        dismissListener = event.dismissListener,
                    )
            }
        }
    }

    fun onEmailConfirmEvent(action: UiAction) {
        when (action) {
            CheckEmailConfirmation -> {
                // Loading stays on until onEmailCheckSuccess or onEmailCheckFailure turns it off.
                onEmailConfirmEvent(SetLoading(true))
                signupHandler.checkEmailConfirmation()
            }
            RegisterUser -> {
                // Loading stays on until onRegistrationSuccess or onRegistrationFailure turns it
                // off.
                onEmailConfirmEvent(SetLoading(true))
                val signupDataModel = signupData.value.signupDetails()
                val emailConfirmModel = signupData.value.confirmationDetails()
                val firstName = signupDataModel.firstName
                val lastName = signupDataModel.lastName
                val email = signupDataModel.email
                val backendUrl = signupDataModel.backendUrl
                // Without confirmation details, registration is sent with an empty code.
                val code = if (emailConfirmModel != null) emailConfirmModel.code() else ""
                // The stored URL passes through DialogHelper.removeSlashSuffix, while registerUser
                // receives backendUrl unchanged.
                dataStore.value.storeBackendUrl(DialogHelper.removeSlashSuffix(backendUrl))
                signupHandler.registerUser(firstName, lastName, code, email, backendUrl)
            }
            EmailConfirmed -> {
                // The send runs in a new viewModelScope coroutine, so if the buffer is full the
                // coroutine suspends rather than the caller.
                viewModelScope.launch { eventChannel.send(NavigateToSyncEvent) }
            }
            PrefillEmail -> {
                val currentState = uiStateFlow.value
                uiState.value =
                    currentState.copy(
                        email = signupData.value.signupDetails().email,
                    )
            }
            RegisterListeners -> {
                // The handler reports check and registration results to this view model only once
                // these are set. onCleared resets both to null.
                signupHandler.setEmailCheckActionListener(this)
                signupHandler.setRegistrationActionListener(this)
            }
            is SetLoading -> {
                uiState.value = uiStateFlow.value.copy(isLoading = action.isLoading)
            }
            LoadFonts -> {
                // Runs on the disk I/O executor, off the main thread
                appExecutors.value.diskIO().execute {
                    // Reading value forces the lazy DataStore to be created on that executor
                    // rather than on the calling thread.
                    dataStore.value
                }
            }
        }
    }

    /**
     * Both branches queue the event onto eventChannel from a new viewModelScope coroutine, which
     * is the same path the screen reads through eventFlow.
     */
    fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigateEvent -> viewModelScope.launch { eventChannel.send(event) }
            NavigateToSyncEvent -> viewModelScope.launch { eventChannel.send(NavigateToSyncEvent) }
        }
    }

    override fun onCleared() {
        // The listeners are cleared before super.onCleared, so the handler stops calling back into
        // this view model once it is discarded.
        signupHandler.setEmailCheckActionListener(null)
        signupHandler.setRegistrationActionListener(null)
        super.onCleared()
    }
}
