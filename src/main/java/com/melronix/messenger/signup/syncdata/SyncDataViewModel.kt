/*
 * Runs the sync screen that ends signup: it signs the user in if needed, loads permissions and
 * settings, syncs contacts, then runs two feed syncs before it finishes. Handler callbacks arrive
 * through the listener interfaces. They turn each contacts or feed step into one 0–100 progress
 * value in uiState, which is changed only through dispatchAction. Error dialogs go through
 * progressState and emitState, and navigation goes out through eventChannel. The usual order is
 * StartSyncAction, then permissions or signInUser, then startSync, syncContacts,
 * onContactsSyncSuccess, the first syncFeed, onFeedSyncSuccess, a second syncFeed, and the final
 * onFeedSyncSuccess. Private flags such as feedSyncPending, initialFeedSyncStarted and syncJob
 * carry state between these callbacks.
 */
package com.melronix.messenger.signup.syncdata

import android.app.Application
import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.melronix.core.ContactsSyncHandler
import com.melronix.core.FeedSyncHandler
import com.melronix.core.FeedSyncHandler.FeedSyncStep
import com.melronix.core.IAppExecutors
import com.melronix.core.PermissionsHandler
import com.melronix.core.SignupHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.store.LocalDataStore
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.twandroid.Melronix
import javax.inject.Provider
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ApiSession
import unnamed.ApiVersionCallback
import androidx.lifecycle.ViewModel
import unnamed.ContactsPermissionGranted
import unnamed.DialogContent
import unnamed.DialogState
import unnamed.DialogEvent
import unnamed.DialogVisibility
import unnamed.LoadingAction
import unnamed.LogoTarget
import androidx.core.content.pm.PackageInfoCompat
import unnamed.LogoUrl
import unnamed.NavigateBackEvent
import unnamed.NavigateEvent
import unnamed.NavigateToClassEvent
import unnamed.NavigateToHomeEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent
import unnamed.PermissionsAction
import unnamed.ProgressAction
import unnamed.ResetCountsAction
import unnamed.ResetStateAction
import unnamed.RestrictionsCallback
import unnamed.SigninResult
import unnamed.SyncDataUseCase
import unnamed.SyncAction
import unnamed.SyncDataState
import unnamed.SyncState
import unnamed.copy
import unnamed.requiresSignin
import androidx.lifecycle.viewModelScope

/**
 * Implements five listener interfaces so one object receives callbacks from the sign-in, feed
 * sync, contacts sync, permissions and restrictions handlers. Several dependencies arrive as Lazy
 * and are resolved on first use through the delegated properties further down.
 */
class SyncDataViewModel(
    val application: Application,
    private val apiSession: ApiSession,
    private val localDataStore: Provider<LocalDataStore>,
    private val signupHandler: SignupHandler,
    private val permissionsHandler: PermissionsHandler,
    private val contactsSyncHandler: ContactsSyncHandler,
    backendLazy: Lazy<IBackend>,
    imageLoaderLazy: Lazy<ImageLoader>,
    secureStorageLazy: Lazy<ISecureStorage>,
    signupDataStoreLazy: Lazy<SyncDataUseCase>,
    appExecutorsLazy: Lazy<IAppExecutors>,
    feedSyncHandlerLazy: Lazy<FeedSyncHandler>
) : ViewModel(), SignupHandler.ISigninListener, FeedSyncHandler.IFeedSyncListener,
    ContactsSyncHandler.ContactsSyncListener, PermissionsHandler.IPermissionsAndSettingsListener, RestrictionsCallback {

    /**
     * Stores the result so signInUser can later pass it to requiresSignin. When authenticated and
     * permissions are needed, it registers as a listener. The sync then continues from
     * permissionsAndSettingsUpdated, which loads the logo and calls signInUser. When not
     * authenticated it calls signInUser directly and skips the logo.
     */
    override fun onUserLoaded(result: SigninResult) {
        signinResult = result
        SyncState.fullSyncRunning.set(true)
        if (Melronix.isAuthenticated()) {
            permissionsHandler.apply {
                if (shouldGetPermissions()) {
                    addPermissionsUpdateListener(this@SyncDataViewModel)
                    loadPermissionsAndSettings()
                } else {
                    permissionsAndSettingsUpdated()
                }
            }
        } else {
            signInUser()
        }
    }

    override fun onSigninFailure(reason: IBackend.SigninFailureReason?) {
        val error: String

        // Picks a title and detail text from the reason. A null reason falls into the else branch,
        // the same as any reason not listed.
        val errorDetail = when (reason) {
            IBackend.SigninFailureReason.WRONG_PIN -> {
                error = application.getString(R.string.error)
                application.getString(R.string.wrongpin)
            }

            IBackend.SigninFailureReason.SERVER_PROBLEM -> {
                error = application.getString(R.string.server_problem)
                application.getString(R.string.register_failed_try_again)
            }

            else -> {
                error = application.getString(R.string.register_failed)
                application.getString(R.string.server_500)
            }
        }

        val btnRetry = application.getString(R.string.ok)
        // The content is set before visibility, so the dialog shows with its texts already filled
        // in. Its only action is the dismiss button, which navigates back.
        emitState(
            DialogContent(
                title = error,
                content = errorDetail,
                positiveButtonLabel = "",
                negativeButtonLabel = btnRetry,
                positiveEvent = null,
                negativeEvent = { onNavigationEvent(NavigateBackEvent) }
            )
        )
        emitState(DialogVisibility(true))
    }

    /**
     * Called once the pin sign-in started by signInUser succeeds.
     */
    override fun onSigninSuccess() {
        // Clear the stored signup pin
        signupDataStore.dataStore.storeSignupPin("")

        // Listen for a feed sync result
        if (!feedListenerAdded) {
            // feedListenerAdded keeps this from registering twice when StartSyncAction already
            // added the listener.
            feedSyncHandler.addFeedSyncListener(this)
            feedListenerAdded = true
        }

        // Mark as signed in and reset the pin (but don't store it)
        dispatchAction(ResetStateAction())
        dispatchAction(SignupPinAction(""))

        // Check whether we should update permissions
        permissionsHandler.apply {
            // Whichever branch runs, it ends in signInUser. Because isSyncStarted is now true,
            // that call goes on to startSync unless isLoading is already set.
            if (shouldGetPermissions()) {
                addPermissionsUpdateListener(this@SyncDataViewModel)
                loadPermissionsAndSettings()
            } else {
                permissionsAndSettingsUpdated()
            }
        }
    }

    /**
     * Cancels the progress ticker and forgets its step, so the next feed progress starts a fresh
     * ticker. Clearing isLoading keeps a later signInUser from returning early.
     */
    override fun onContactsSyncFailure(reason: IBackend.ContactsSyncFailureReason) {
        syncJob?.cancel()
        syncJob = null
        feedSyncStep = null
        dispatchAction(LoadingAction(false))

        // FORCE_PASSWORD_CHANGE fails without the retry dialog.
        if (reason != IBackend.ContactsSyncFailureReason.FORCE_PASSWORD_CHANGE) {
            showSyncError()
        }
    }

    /**
     * Maps the two contacts steps onto the first 20 percent of the bar: PHONEBOOK_SYNC covers 0–10
     * and SYNCING_USERS covers 10–20.
     */
    override fun onContactsSyncProgress(step: ContactsSyncHandler.ContactsSyncStep, current: Int, total: Int) {
        val context: Context = application

        if (syncCompleted) { // Ignore late progress updates once the sync has completed
            return
        }

        val progressText: String
        val stepPercentAdditionalOffset: Int
        when (step) {
            ContactsSyncHandler.ContactsSyncStep.PHONEBOOK_SYNC -> {
                progressText = context.getString(R.string.sync_task_anonymize_contacts)
                stepPercentAdditionalOffset = 0
            }

            ContactsSyncHandler.ContactsSyncStep.SYNCING_USERS -> {
                progressText = context.getString(R.string.sync_task_find_colleagues)
                stepPercentAdditionalOffset = 10
            }
        }

        // Reset the feed sync step
        dispatchAction(FeedStepAction(null))

        dispatchAction(SyncProgressStepAction(step))
        dispatchAction(CountsAction(total, current))

        // Each contacts step covers 10% of the total progress
        if (current > 0 && total > 0) {
            val percent = floor((10f * current / total + stepPercentAdditionalOffset).toDouble()).toFloat()
            dispatchAction(ProgressAction(percent / 100f, progressText, percent.toInt()))
        }
    }

    /**
     * Starts the first feed sync. feedSyncPending is set only when syncFeed returns true; without
     * it, onFeedSyncSuccess ignores the result.
     */
    override fun onContactsSyncSuccess() {
        // Start the feed sync once contacts are synced, unless an error dialog is showing or it already started
        if (progressState.value.isDialogVisible || initialFeedSyncStarted || feedSyncPending) {
            return
        }

        val snapshot = uiState.value
        if (feedSyncHandler.syncFeed(true, false, snapshot.keepExisting)) {
            feedSyncPending = true
        }
    }

    /**
     * Clearing feedSyncPending and initialFeedSyncStarted lets a retry run through startSync,
     * syncContacts and onContactsSyncSuccess and start the feed sync again from scratch.
     */
    override fun onFeedSyncFailure(reason: IBackend.GenericNetFailureReason) {
        syncJob?.cancel()
        syncJob = null
        feedSyncStep = null
        feedSyncPending = false
        initialFeedSyncStarted = false
        dispatchAction(LoadingAction(false))

        if (reason != IBackend.GenericNetFailureReason.FORCE_PASSWORD_CHANGE) {
            showSyncError()
        }
    }

    /**
     * Maps the five feed steps onto 20–100 percent in bands of 16 points each.
     */
    override fun onFeedSyncProgress(step: FeedSyncStep, current: Int, total: Int) {
        val context: Context = application

        // Ignore progress updates once the second feed sync has started,
        // or if we're displaying an error dialog
        if (initialFeedSyncStarted || progressState.value.isDialogVisible) {
            return
        }

        // A step change cancels the ticker of the previous step, so two tickers never advance the
        // bar at once and the new step can start its own.
        if (step != feedSyncStep) {
            syncJob?.cancel()
            syncJob = null
            feedSyncStep = null
        }

        // Percent at which this step starts
        val percentStart: Float

        // Percent at which this step ends
        val percentEnd: Float
        val progressText: String
        when (step) {
            FeedSyncStep.GETTING_MESSAGES -> {
                progressText = context.getString(R.string.sync_task_receive_messages)
                percentStart = 20f
                percentEnd = 36f
            }

            FeedSyncStep.GETTING_CHAT_SUBSCRIPTIONS -> {
                progressText = context.getString(R.string.sync_task_receive_chats)
                percentStart = 36f
                percentEnd = 52f
            }

            FeedSyncStep.PROCESSING_CHAT_SUBSCRIPTIONS -> {
                progressText = context.getString(R.string.sync_task_process_chats)
                percentStart = 52f
                percentEnd = 68f
            }

            FeedSyncStep.PROCESSING_NORMAL_MESSAGES -> {
                progressText = context.getString(R.string.sync_task_store_messages)
                percentStart = 68f
                percentEnd = 84f
            }

            FeedSyncStep.PROCESSING_SYS_MESSAGES -> {
                progressText = context.getString(R.string.sync_task_store_messages)
                percentStart = 84f
                percentEnd = 100f
            }
        }

        dispatchAction(FeedStepAction(step))

        // Reset the contacts sync step
        dispatchAction(SyncProgressStepAction(null))
        dispatchAction(CountsAction(total, current))

        // Some steps, we don't show the progress bar but loading one...
        if (step == FeedSyncStep.GETTING_MESSAGES || step == FeedSyncStep.GETTING_CHAT_SUBSCRIPTIONS || step == FeedSyncStep.PROCESSING_CHAT_SUBSCRIPTIONS) {
            // Only one ticker runs at a time. Repeated callbacks for the same step find the job
            // active and leave it running.
            if (syncJob == null || syncJob?.isActive == false) {
                feedSyncStep = step
                // Force movement on progress bar by taking the largest of the current progress
                // percent, or the percent we expect at this step
                val progressNumber = max(uiState.value.progressPercent.toFloat(), percentStart)
                // PROCESSING_CHAT_SUBSCRIPTIONS may tick on up to 84, into the band of the next
                // step. The other two stop one point below their band end, so GETTING_MESSAGES
                // stops at 35.
                val percentMax = if (step == FeedSyncStep.PROCESSING_CHAT_SUBSCRIPTIONS) {
                    // Give ourselves room for showing progress for normal message processing
                    84f
                } else {
                    // Give ourselves room for the last few progress updates
                    percentEnd - 1
                }
                dispatchAction(ProgressAction(progressNumber / 100, progressText, progressNumber.toInt()))

                // While we don't know the total steps, keep advancing the progress
                // periodically to show that the sync is still running
                syncJob = viewModelScope.launch {
                    // The delay starts at 1500 ms and shrinks by 100 ms each tick down to 100 ms,
                    // and each tick adds one point. Example: from 20 with a maximum of 35, it runs
                    // 15 ticks and the last one sends 35. At least one tick runs even when the
                    // start is already at the maximum. ProgressAction drops any value below the
                    // current percent.
                    var timeOut = 1500L
                    var progress = progressNumber
                    var continueProgress = true
                    while (continueProgress) {
                        delay(timeOut)
                        timeOut = max(timeOut - 100, 100L)
                        progress += 1
                        continueProgress = progress < percentMax
                        dispatchAction(ProgressAction(progress / 100, progressText, progress.toInt()))
                    }
                }
            }
        } else if (current > 0 && total > 0) {
            // Scales current/total into the band and clamps it to percentEnd. Example:
            // PROCESSING_NORMAL_MESSAGES at 50 of 200 gives 0.25 × 16 = 4, plus 68, which is 72.
            val percent = min(min(current.toFloat() / total * (percentEnd - percentStart), percentEnd) + percentStart, percentEnd)
            dispatchAction(ProgressAction(percent / 100, progressText, percent.toInt()))
        }
    }

    /**
     * Ignores a success while a dialog is shown, when no feed sync started here is pending, or
     * while the handler reports the initial sync as deferred.
     */
    override fun onFeedSyncSuccess(chats: MutableSet<String>) {
        val snapshot = progressState.value
        if (snapshot.isDialogVisible || !feedSyncPending || feedSyncHandler.isInitialSyncDeferred) {
            return
        }

        // The first success starts a second syncFeed(false). The second success, with
        // initialFeedSyncStarted already true, finishes the sync.
        if (!initialFeedSyncStarted) {
            // Run one more feed sync before finishing
            initialFeedSyncStarted = true
            feedSyncHandler.syncFeed(false)
        } else {
            // All done
            feedSyncPending = false
            syncCompleted = true
            // Writes the state directly rather than through ProgressAction, so the bar is set to
            // 100 without the monotonic check.
            mutableUiState.value = uiState.value.copy(progress = 100f, progressPercent = 100)

            // final step after all syncs are complete
            val userData = secureStorage.userData
            userData.upgradedToApiVersion15 = true
            userData.upgradedToApiVersion16 = true
            userData.upgradedToApiVersion17 = true
            userData.setShouldForceResync(false)
            secureStorage.userData = userData

            localDataStore.get().lastSyncedAppVersionCode = 701010000
            localDataStore.get().forcedFullResyncPending = false
            localDataStore.get().pendingFullWipeResync = false
            // Resetting the retry count means showSyncError no longer offers logout on a later
            // failure.
            localDataStore.get().syncRetryCount = 0

            SyncState.fullSyncRunning.set(false)

            // Make sure we got a profile
            val thisUser = Melronix.getThisUser()
            // Chooses the next screen. If either name is empty, it sets signup state 5 and goes to
            // the user data screen through SignupFinishedAction. Otherwise it sets state 1 and
            // sends two navigation events, ending in MainActivity.
            val isEmptyUser = thisUser.firstName.isEmpty() || thisUser.lastName.isEmpty()

            if (isEmptyUser) {
                signupDataStore.setSignupState(5)
                dispatchAction(SignupFinishedAction)
            } else {
                signupDataStore.setSignupState(1)
                onNavigationEvent(NavigateToSyncEvent)
                onNavigationEvent(NavigateToClassEvent(MainActivity::class.java))
            }
        }
    }

    /**
     * Continues the sync after permissions and settings load, and is also called directly when
     * none are needed.
     */
    override fun permissionsAndSettingsUpdated() {
        loadLogo()
        signInUser()
    }

    override fun permissionsAndSettingsUpdateFailed() {
        // A failed load still goes on with the sync.
        permissionsAndSettingsUpdated()
    }

    override fun permissionsAndSettingsWillUpdate() {
        // nothing yet
    }

    override fun retentionPolicyWillStartApplying() {
        // nothing yet
    }

    override fun retentionPolicyApplied(code: Int) {
        // nothing yet
    }

    /**
     * Stops the ticker, clears the global running flag and removes every listener. The feed
     * listener is removed only if it was added.
     */
    override fun onCleared() {
        SyncState.fullSyncRunning.set(false)
        syncJob?.cancel()
        contactsSyncHandler.removeContactsSyncListener(this)
        permissionsHandler.removePermissionsUpdateListener(this)
        if (feedListenerAdded) {
            feedSyncHandler.removeFeedSyncListener(this)
            feedListenerAdded = false
        }
    }

    /**
     * Each of these is resolved from its Lazy on first access.
     */
    private val backend: IBackend by backendLazy
    private val imageLoader: ImageLoader by imageLoaderLazy
    private val secureStorage: ISecureStorage by secureStorageLazy
    private val signupDataStore: SyncDataUseCase by signupDataStoreLazy
    private val appExecutors: IAppExecutors by appExecutorsLazy
    private val feedSyncHandler: FeedSyncHandler by feedSyncHandlerLazy

    /**
     * A buffered channel holds events until the screen collects them. receiveAsFlow hands each
     * event to just one collector.
     */
    val eventChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    val eventFlow: Flow<NavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * The initial state holds the app version name, or an empty label when it is null, and the
     * long version code as text.
     */
    val mutableUiState: MutableStateFlow<SyncDataState> = MutableStateFlow(
        application.packageManager.getPackageInfo(application.packageName, 0).let {
            SyncDataState(label = it.versionName ?: "", detail = PackageInfoCompat.getLongVersionCode(it).toString())
        })
    val uiState: StateFlow<SyncDataState> = mutableUiState

    private val mutableProgressState: MutableStateFlow<DialogState> = MutableStateFlow(DialogState())
    val progressState: StateFlow<DialogState> = mutableProgressState

    /**
     * Works as a reducer: most branches replace uiState with a copy that changes a few fields.
     * ContinueAction, StartSyncAction, PermissionsAction and SignupFinishedAction also start work
     * or navigate.
     */
    fun dispatchAction(action: SyncAction) {
        when (action) {
            ContinueAction -> {
                // Restores a pin saved in the signup store into uiState, clears the counts and
                // tries to load the logo.
                val pin = signupDataStore.dataStore.getSignupPin() ?: ""
                // Try to recover orphaned pin
                dispatchAction(SignupPinAction(pin))
                // Clear any old counts
                dispatchAction(ResetCountsAction())
                // Try to load a logo
                loadLogo()
            }

            StartSyncAction -> {
                // The feed listener is added here only when a current user exists; otherwise
                // onSigninSuccess adds it. In the else branch, startSync runs on the disk IO
                // executor, not on the caller's thread.
                if (Melronix.getThisUser() != null && !feedListenerAdded) {
                    feedSyncHandler.addFeedSyncListener(this)
                    feedListenerAdded = true
                }
                contactsSyncHandler.addContactsSyncListener(this)
                // A user already authenticated (the e-mail login) gets permissions and settings
                // first, then the sync (PermissionsAction, as onUserLoaded does): the retention
                // period is stored before the first pull and the main screen compare against it.
                if (Melronix.isAuthenticated() && permissionsHandler.shouldGetPermissions()) {
                    dispatchAction(PermissionsAction)
                } else
                appExecutors.diskIO().execute { startSync() }
            }

            is StepAction -> {
                mutableUiState.value = uiState.value.copy(step = action.step)
            }

            // Same branching as onUserLoaded, but it does not store a sign-in result.
            PermissionsAction -> {
                SyncState.fullSyncRunning.set(true)
                if (Melronix.isAuthenticated()) {
                    permissionsHandler.apply {
                        if (shouldGetPermissions()) {
                            addPermissionsUpdateListener(this@SyncDataViewModel)
                            loadPermissionsAndSettings()
                        } else {
                            permissionsAndSettingsUpdated()
                        }
                    }
                } else {
                    signInUser()
                }
            }

            SignupFinishedAction -> {
                onNavigationEvent(NavigateEvent("user_data_screen"))
            }

            is LoadingAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        isLoading = action.isLoading
                    )
                }
            }

            is ResetCountsAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        previousCount = 0,
                        previousTotal = 0
                    )
                }
            }

            is SyncProgressStepAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        syncStep = action.syncStep
                    )
                }
            }

            is FeedStepAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        feedStep = action.feedStep
                    )
                }
            }

            is ProgressAction -> {
                // Accepts only values at or above the current percent, so the bar never moves
                // back. A value equal to the current one can still change the message. Example: 36
                // arriving after 40 is dropped.
                if (action.percent >= mutableUiState.value.progressPercent) {
                    mutableUiState.apply {
                        value = uiState.value.copy(
                            progress = action.percentFloat,
                            message = action.message,
                            progressPercent = action.percent
                        )
                    }
                }
            }

            is SignupPinAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        pinCode = action.pinCode
                    )
                }
            }

            is CountsAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        total = action.totalCount,
                        count = action.countNow
                    )
                }
            }

            is MessageAction -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        message = action.message
                    )
                }
            }

            is ResetStateAction -> {
                // Only isSyncStarted changes here; signInUser reads it to skip signing in.
                mutableUiState.apply {
                    value = uiState.value.copy(
                        isSyncStarted = true
                    )
                }
            }

            is ContactsPermissionGranted -> {
                mutableUiState.apply {
                    value = uiState.value.copy(
                        permissionGranted = action.granted
                    )
                }
            }
        }
    }

    /**
     * Each event is sent from its own coroutine in viewModelScope, so a send that has to wait for
     * buffer space does not block the caller.
     */
    fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            NavigateToSyncEvent -> {
                viewModelScope.launch {
                    eventChannel.send(NavigateToSyncEvent)
                }
            }

            NavigateToHomeEvent -> {
                viewModelScope.launch {
                    eventChannel.send(NavigateToHomeEvent)
                }
            }

            is NavigateEvent -> {
                viewModelScope.launch {
                    eventChannel.send(event)
                }
            }

            is NavigateToClassEvent -> {
                viewModelScope.launch {
                    eventChannel.send(event)
                }
            }

            NavigateBackEvent -> {
                viewModelScope.launch {
                    eventChannel.send(NavigateBackEvent)
                }
            }
        }
    }

    /**
     * DialogVisibility toggles only the visible flag. DialogContent replaces the texts and
     * listeners but keeps visibility, which is why callers send content first and visibility
     * second.
     */
    fun emitState(dialogState: DialogEvent) {
        mutableProgressState.apply {
            when (dialogState) {
                is DialogVisibility -> {
                    value = progressState.value.copy(
                        isDialogVisible = dialogState.isDialogVisible
                    )
                }

                is DialogContent -> {
                    // Inside this apply, copy belongs to the current DialogState, while value is
                    // the value of the outer MutableStateFlow.
                    progressState.value.apply {
                        value = copy(
                            dialogTitle = dialogState.title,
                            dialogText = dialogState.content,
                            confirmText = dialogState.positiveButtonLabel,
                            dismissText = dialogState.negativeButtonLabel,
                            confirmListener = dialogState.positiveEvent,
                            dismissListener = dialogState.negativeEvent
                        )
                    }
                }
            }
        }
    }

    /**
     * Set once the final feed sync succeeds; late contacts progress is ignored after that.
     */
    private var syncCompleted = false
    private var feedListenerAdded = false
    /**
     * True while a feed sync started from onContactsSyncSuccess is awaiting its success callback.
     */
    private var feedSyncPending = false
    /**
     * True once the second feed sync has been started.
     */
    private var initialFeedSyncStarted = false
    /**
     * The running progress ticker and the feed step it belongs to.
     */
    private var syncJob: Job? = null
    private var feedSyncStep: FeedSyncStep? = null
    private var signinResult: SigninResult? = null

    /**
     * Syncs device contacts with the stored client id, or with null when the id is missing or
     * empty; otherwise it syncs backend contacts. forceSync comes from uiState in both cases.
     */
    fun syncContacts() {
        val contactSyncHandler = contactsSyncHandler
        val state = uiState.value
        val forceSync = state.forceSync
        if (state.useDeviceContacts) {
            val clientId: String? = signupDataStore.getDevice()?.clientId
            if (clientId != null && clientId.isNotEmpty()) {
                contactSyncHandler.syncDeviceContacts(clientId, forceSync)
            } else {
                contactSyncHandler.syncDeviceContacts(null, forceSync)
            }
        } else {
            contactSyncHandler.syncBackendContacts(forceSync)
        }
    }

    /**
     * Runs only when the SDK is initialised and the logo is enabled. It requests "u/logo/" under
     * the backend base URL with hardware bitmaps off, and LogoTarget receives the image.
     */
    fun loadLogo() {
        if (Melronix.isInitialised() && Melronix.appSettings().logoEnabled) {
            val url: String = backend.baseURL + "u/logo/"
            val request = ImageRequest.Builder(application)
                .data(LogoUrl(url))
                .allowHardware(false)
                .target(LogoTarget(this))
                .build()
            imageLoader.enqueue(request)
        }
    }

    /**
     * Returns early while a sync is already loading. It goes straight to startSync once sign-in is
     * done, or signs in with the entered pin when requiresSignin says so and a pin exists.
     * Otherwise it falls through to startSync.
     */
    fun signInUser() {
        // Check if we've already been started
        if (uiState.value.isLoading) {
            return
        }

        // Already signed in, so just start syncing
        if (uiState.value.isSyncStarted) {
            startSync()
            return
        }

        // Sign in with the entered pin if required
        if (requiresSignin(signinResult)) {
            if (uiState.value.pinCode.isNotEmpty()) {
                val msg = application.getString(R.string.registering_user)
                dispatchAction(MessageAction(msg))
                signupHandler.apply {
                    setSigninListener(this@SyncDataViewModel)
                    // The result arrives later in onSigninSuccess or onSigninFailure.
                    signIn(uiState.value.pinCode)
                }
                return
            }
        }
        startSync()
    }

    /**
     * Sets loading, requests API versions for the session, and then starts the contacts sync;
     * contacts success leads on to the feed sync.
     */
    fun startSync() {
        // Show the loading state
        dispatchAction(LoadingAction(true))

        // Setup the API session before we do any network requests
        val sessionBackend: IBackend = apiSession.backend
        sessionBackend.getApiVersions(
            ApiVersionCallback(
                apiSession,
                null
            )
        )

        // wipe data if full wipe is pending
        if (localDataStore.get().pendingFullWipeResync) {
            // The wipe and the contacts sync run in one executor task, so the contacts sync starts
            // only after the wipe.
            appExecutors.diskIO().execute {
                localDataStore.get().wipeLocalData(true)
                syncContacts()
            }
        } else {
            syncContacts() // also calls feed sync when completed
        }
    }

    /**
     * The Yes button hides the dialog, raises the retry count and runs startSync again. Example:
     * on the first failure the count is 0 and only Yes is shown. After three retries the count is
     * 3, and a logout button appears that navigates home.
     */
    fun showSyncError() {
        val application = application
        val title = application.getString(R.string.error)

        val errorText = application.getString(
            R.string.sync_error_message
        )

        val btnSync = application.getString(R.string.yes)

        val store = localDataStore.get()
        // After too many failed attempts, offer to log out instead
        val showLogout = store.syncRetryCount >= MAX_SYNC_ATTEMPTS
        val btnLogout = if (showLogout) application.getString(R.string.logout) else ""
        emitState(
            DialogContent(
                title = title,
                content = errorText,
                positiveButtonLabel = btnSync,
                negativeButtonLabel = btnLogout,
                positiveEvent = {
                    emitState(DialogVisibility(false))
                    store.syncRetryCount = store.syncRetryCount + 1
                    startSync()
                },
                negativeEvent = if (showLogout) { { onNavigationEvent(NavigateToHomeEvent) } } else null
            )
        )
        emitState(DialogVisibility(true))
    }

    /**
     * Holds the retry limit that showSyncError compares against.
     */
    companion object {

        // Number of failed sync attempts after which logout is offered
        private const val MAX_SYNC_ATTEMPTS = 3
    }
}
