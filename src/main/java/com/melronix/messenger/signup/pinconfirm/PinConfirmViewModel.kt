/*
 * Drives the PIN confirmation step of signup. Screen events enter through onPinConfirmEvent, which
 * folds them into the Compose-observed pinState, while dialog changes go through applyDialogEvent
 * into dialogState. Sign-in and PIN resend are handed to the shared SignupHandler, whose listener
 * callbacks come back into this class and re-enter onPinConfirmEvent with loading, retry and timer
 * updates. A 120-second resend countdown is persisted as a start timestamp in PinTimerStore, so a
 * later PinEventStart resumes it instead of restarting it, and the timestamp is cleared after a
 * successful sign-in. A successful sign-in leads through a permissions load to the restrictions
 * check, which sends a navigation event on the buffered channel behind eventFlow.
 */
package com.melronix.messenger.signup.pinconfirm

import android.app.Application
import android.os.CountDownTimer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melronix.core.IAppExecutors
import com.melronix.core.PermissionsHandler
import com.melronix.core.SignupHandler
import com.melronix.core.backend.IBackend
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.RestrictionsListener
import unnamed.DependencyProvider
import unnamed.DialogContent
import unnamed.DialogEvent
import unnamed.DialogState
import unnamed.copy
import unnamed.DialogVisibility
import unnamed.NavigateEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent
import unnamed.PhoneInput
import unnamed.PinConfirmEvent
import unnamed.PinConfirmTap
import unnamed.PinEventRefresh
import unnamed.PinEventStart
import unnamed.PinInput
import unnamed.PinResend
import unnamed.PinSignIn
import unnamed.PinState
import unnamed.PinTimerStore
import unnamed.ResendPinLoading
import unnamed.ResendPinLoadingStop
import unnamed.ResendPinSent
import unnamed.SyncDataUseCase
import unnamed.TimerTick
import unnamed.RestrictionsUpdate
import unnamed.isUserLoggedOff
import unnamed.RestrictionsObserver
import unnamed.SignupLinkState
import unnamed.TaskRunner2

class PinConfirmViewModel(
    val application: Application,
    val handlerProvider: DependencyProvider,
    val sessionProvider: DependencyProvider,
    val permissionsProvider: Provider<PermissionsHandler>
) : ViewModel(),
    PermissionsHandler.IPermissionLoadedCallback,
    SignupHandler.ResendPinListener,
    SignupHandler.ISigninListener,
    RestrictionsListener {

    companion object {
        /**
         * Key under which the countdown's start time is stored in milliseconds; -1 or a missing
         * value means no countdown is stored.
         */
        private const val PIN_TIMER = "PIN_TIMER"
        /**
         * The full resend window, 120000 ms, which is two minutes.
         */
        private const val PIN_TIMEOUT_IN_MILLIS = 120000L
    }

    @JvmField val logTag = PinConfirmViewModel::class.java.simpleName
    /**
     * Buffered, so route can send without waiting for a collector; receiveAsFlow hands each event
     * to a single collector once and never replays it.
     */
    private val events = Channel<NavigationEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * The timer starts at 0 and the retry count at Int.MAX_VALUE, so the first PinResend passes
     * its retries check before any ResendPinSent has reported a real count.
     */
    private val pinState = mutableStateOf(PinState(false, "", "", false, 0L, Int.MAX_VALUE))
    val pinStateView: State<PinState> = pinState

    private val dialogState = mutableStateOf(DialogState())
    val dialogStateView: State<DialogState> = dialogState

    private val deviceInfo = lazy { handlerProvider.get() }
    @JvmField val prefs = RestrictionsObserver.create(application)
    private var countDownTimer: CountDownTimer? = null
    private val signupHandler: SignupHandler = Melronix.getInstance().signupHandler
    @JvmField val appExecutors: Lazy<IAppExecutors> = lazy { Melronix.getInstance().appExecutors }
    @JvmField val pinTimerPrefs: Lazy<PinTimerStore> = lazy { PinTimerStore(application) }
    /**
     * The provider's object is cast to SyncDataUseCase on first use, and any other type throws
     * ClassCastException here.
     */
    @JvmField val userSession: Lazy<SyncDataUseCase> = lazy { sessionProvider.get() as SyncDataUseCase }

    fun onNavigationEvent(navigationEvent: NavigationEvent) {

        when (navigationEvent) {
            // route(null) turns back into NavigateToSyncEvent, so this sends that same object.
            NavigateToSyncEvent -> viewModelScope.launch { route(null) }
            else -> {
                // Every event other than NavigateToSyncEvent must be a NavigateEvent; any other
                // NavigationEvent subtype fails this cast.
                val navigateEvent = navigationEvent as NavigateEvent
                viewModelScope.launch { route(navigateEvent) }
            }
        }
    }

    fun applyDialogEvent(dialogEvent: DialogEvent) {

        // DialogContent replaces the texts and both listeners but keeps isDialogVisible, so
        // callers set the content first and then show it with DialogVisibility(true).
        when (dialogEvent) {
            is DialogVisibility ->
                dialogState.value = dialogStateView.value.copy(isDialogVisible = dialogEvent.isDialogVisible)
            is DialogContent ->
                dialogState.value = dialogStateView.value.copy(
                    dialogTitle = dialogEvent.title,
                    dialogText = dialogEvent.content,
                    confirmText = dialogEvent.positiveButtonLabel,
                    dismissText = dialogEvent.negativeButtonLabel,
                    confirmListener = dialogEvent.positiveEvent,
                    dismissListener = dialogEvent.negativeEvent
                )
        }
    }

    fun onPinConfirmEvent(event: PinConfirmEvent) {

        when (event) {
            PinEventStart -> {
                // A plus is prepended to the stored number for display, while the resend request
                // below gets the number without it.
                onPinConfirmEvent(PhoneInput("+${userSession.value.dataStore.userData.phoneNumber}"))
                val startTime = Date().time
                // A stored start above 0 is reused, so reopening the screen continues the
                // countdown; -1 or 0 count as unset, and the current time is stored instead.
                val pinTimerStartTime =
                    if (pinTimerPrefs.value.pinTimerPrefs.getLong(PIN_TIMER, -1L) > 0) {
                        pinTimerPrefs.value.pinTimerPrefs.getLong(PIN_TIMER, -1L)
                    } else {
                        val systemTime = System.currentTimeMillis()
                        pinTimerPrefs.value.pinTimerPrefs.edit().putLong(PIN_TIMER, systemTime)
                            .apply()
                        systemTime
                    }
                // Remaining time is 120000 minus the elapsed time: a start stored 30000 ms ago
                // gives TimerTick(90000), and one stored 150000 ms ago gives -30000.
                onPinConfirmEvent(TimerTick(PIN_TIMEOUT_IN_MILLIS - (startTime - pinTimerStartTime)))
                // The countdown takes its length from pinTimer, so the tick above must come first;
                // a negative remainder is clamped to 0 here and no timer starts.
                if (pinStateView.value.pinTimer > 0) {
                    startResendTimer()
                } else {
                    onPinConfirmEvent(TimerTick(0))
                }
            }
            // The permissions load runs on the disk executor, and its result comes back through
            // onPermissionLoaded or onPermissionLoadError.
            PinEventRefresh -> appExecutors.value.diskIO().execute { refreshSessionIfExists() }
            ResendPinLoadingStop -> {
                // Registers this view model for the resend and sign-in callbacks that the results
                // of PinResend and PinSignIn arrive through.
                signupHandler.setResendPinListener(this@PinConfirmViewModel)
                signupHandler.setSigninListener(this@PinConfirmViewModel)
            }
            is ResendPinLoading -> pinState.value = pinStateView.value.copy(isResendInProgress = event.isResendInProgress)
            PinSignIn -> {
                // onSigninFailure switches loading off again; on success it stays on while the
                // permissions load and the restrictions check run.
                onPinConfirmEvent(ResendPinLoading(true))
                signupHandler.signIn(pinStateView.value.pin)
            }
            PinResend -> {
                // Once ResendPinSent has reported 0 remaining retries, no request is made and an
                // error dialog explains why.
                if (pinStateView.value.pinRetries > 0) {
                    onPinConfirmEvent(ResendPinLoading(true))
                    signupHandler.resendPin(userSession.value.dataStore.userData.phoneNumber)
                } else {
                    applyDialogEvent(
                        DialogContent(
                            title = application.getString(R.string.error),
                            content = application.getString(R.string.resendpin_retries_expired_alert_message),
                            negativeButtonLabel = application.getString(R.string.ok),
                            negativeEvent = { applyDialogEvent(DialogVisibility(false)) }
                        )
                    )
                    applyDialogEvent(DialogVisibility(true))
                }
            }
            // preUserSession only hands work to the disk executor, so this coroutine finishes at
            // once.
            PinConfirmTap -> viewModelScope.launch { preUserSession() }
            is TimerTick -> pinState.value = pinStateView.value.copy(pinTimer = event.timer)
            is ResendPinSent -> pinState.value =
                pinStateView.value.copy(pinRetries = event.resendPinRetries)
            is PinInput -> pinState.value = pinStateView.value.copy(
                pin = event.pin,
                isConfirmEnabled = event.pin.isNotEmpty()
            )
            is PhoneInput -> pinState.value = pinStateView.value.copy(phoneNumber = event.phoneNumber)
        }
    }

    override fun onRestrictionsReceived(session: RestrictionsUpdate) {

        // A logged-off update goes straight to the sync screen, without the authentication check
        // that applyRestrictions makes.
        if (session.isUserLoggedOff()) {
            userSession.value.setSignupState(4)
            onNavigationEvent(NavigateEvent("sync_screen"))
        }
    }

    /**
     * Load error and success take the same path: both continue to preUserSession, where
     * applyRestrictions decides by Melronix.isAuthenticated() whether to leave the screen.
     */
    override fun onPermissionLoadError() {
        userSession.value.setSignupState(4)
        onPinConfirmEvent(PinConfirmTap)
    }

    override fun onPermissionLoaded() {
        userSession.value.setSignupState(4)
        onPinConfirmEvent(PinConfirmTap)
    }

    override fun onResendPinFailure(resendPinFailureReason: IBackend.ResendPinFailureReason?) {

        onPinConfirmEvent(ResendPinLoading(false))
        applyDialogEvent(
            DialogContent(
                title = application.getString(R.string.error),
                content = when (resendPinFailureReason) {
                    // A null reason and every reason other than these two fall to the generic
                    // server text.
                    IBackend.ResendPinFailureReason.TIMEOUT, IBackend.ResendPinFailureReason.TOO_MANY_TRIES ->
                        application.getString(R.string.pin_timeout)
                    else -> application.getString(R.string.server_problem)
                },
                negativeButtonLabel = application.getString(R.string.ok),
                negativeEvent = { applyDialogEvent(DialogVisibility(false)) }
            )
        )
        applyDialogEvent(DialogVisibility(true))
    }

    override fun onResendPinSuccess(remainingPinRetries: Int) {

        onPinConfirmEvent(ResendPinLoading(false))
        onPinConfirmEvent(ResendPinSent(remainingPinRetries))
        // The window restarts at the full 120000 ms and the new start time is stored, so a later
        // PinEventStart measures from this resend; the tick must come before startResendTimer,
        // which reads pinTimer.
        onPinConfirmEvent(TimerTick(PIN_TIMEOUT_IN_MILLIS))
        val pinTimerStartTime = System.currentTimeMillis()
        pinTimerPrefs.value.pinTimerPrefs.edit().putLong(PIN_TIMER, pinTimerStartTime).apply()
        startResendTimer()
    }

    override fun onSigninFailure(signinFailureReason: IBackend.SigninFailureReason) {

        onPinConfirmEvent(ResendPinLoading(false))
        // The dialog texts depend on the position of the reason in its enum
        applyDialogEvent(
            DialogContent(
                title = when (signinFailureReason.ordinal) {
                    // Ordinal 0 pairs the generic error title with the wrong-PIN text, ordinals 2
                    // and 3 pair server_problem with register_failed_try_again, and ordinal 1 or
                    // any above 3 pairs register_failed with server_500.
                    0 -> application.getString(R.string.error)
                    2, 3 -> application.getString(
                        R.string.server_problem
                    )
                    else -> application.getString(R.string.register_failed)
                },
                content = when (signinFailureReason.ordinal) {
                    0 -> application.getString(R.string.wrongpin)
                    2, 3 ->
                        application.getString(R.string.register_failed_try_again)
                    else -> application.getString(R.string.server_500)
                },
                negativeButtonLabel = application.getString(R.string.ok),
                negativeEvent = { applyDialogEvent(DialogVisibility(false)) }
            )
        )
        applyDialogEvent(DialogVisibility(true))
    }

    override fun onSigninSuccess() {

        // The countdown stops before the permissions load, whose callbacks lead on to
        // preUserSession; resetting PIN_TIMER to -1 makes the next PinEventStart begin a fresh
        // 120000 ms window.
        countDownTimer?.cancel()
        Melronix.getInstance().permissionsHandler.loadPermissionsAndSettings(this)
        pinTimerPrefs.value.pinTimerPrefs.edit().putLong(PIN_TIMER, -1L).apply()
    }

    private fun startResendTimer() {

        countDownTimer?.cancel()
        // Any running timer is cancelled first, so only one ever posts ticks; the length is the
        // current pinTimer with a tick every 1000 ms, and onFinish sets the state to 0 because the
        // last onTick can come before zero.
        countDownTimer = object : CountDownTimer(pinStateView.value.pinTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onPinConfirmEvent(TimerTick(millisUntilFinished))
            }

            override fun onFinish() {
                onPinConfirmEvent(TimerTick(0))
            }
        }.start()
    }

    private fun preUserSession() {

        // The restrictions are read once on the disk executor and handed back on the main thread
        // to applyRestrictions (TaskRunner2 9 -> ActionRunnable 23); register() alone would only
        // answer a later change broadcast.
        appExecutors.value.diskIO().execute(TaskRunner2(9).also { it.payload = this@PinConfirmViewModel })
    }

    /**
     * The managed configuration read after the permissions load (TaskRunner2 9 -> ActionRunnable 23): the
     * screen hands over to the sync once the user is loaded, i.e. signed in with the PIN; the load the
     * screen starts with (PinEventRefresh) fails before that and leaves the user on the PIN screen.
     */
    fun applyRestrictions(restrictions: SignupLinkState) {
        if (Melronix.isAuthenticated()) {
            userSession.value.setSignupState(4)
            onNavigationEvent(NavigateEvent("sync_screen"))
        }
    }

    private fun refreshSessionIfExists() {

        permissionsProvider.get().loadPermissionsAndSettings(this)
    }

    override fun onCleared() {
        // Stops the countdown so that no tick writes state after the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    private suspend fun route(event: NavigateEvent?) {

        // send suspends only when the buffer is full; a null event becomes NavigateToSyncEvent.
        events.send(event ?: NavigateToSyncEvent)
    }
}
