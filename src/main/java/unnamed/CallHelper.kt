package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.melronix.core.ChatsHandler
import com.melronix.core.ChatsHandler.CallMode
import com.melronix.core.IAppExecutors
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.calls.CallStateBroadcastReceiver
import com.melronix.messenger.calls.IncomingCallWorker
import com.melronix.twandroid.Melronix

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.BroadcastIntentHelper
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions

/**
 * Holds the state of at most one current call; hangUp resets every per-call field to the same
 * defaults these fields start with, so the next call starts from 1to1, VOICE, audio and video on,
 * and a limit of 2.
 */
class CallHelper (
    val appContext: Application,
    val userId: String,
    val callStateStore: () -> ChatsHandler,
    val callHistoryStore: () -> IAppExecutors,
    storeConfig: () -> IBackend,
    val callSettingsStore: () -> ISecureStorage
) {
    var callSession: CallSession? = null

    /**
     * Volatile so that a write from one thread, such as hangUp clearing it, is seen by code that
     * later reads it on another executor.
     */
    @Volatile
    var callUuid: String? = null

    @Volatile
    var lastCallUuid: String? = null
    var callTargetId: String? = null
    var callerName: String? = null
    var callChatId: String? = null
    var hasPendingCall = false
    var callTimer: CountDownTimer? = null
    var callAvatar: Bitmap? = null

    private val chatsHandler by lazy {
        callStateStore()
    }
    private val executors: IAppExecutors by lazy {
        callHistoryStore()
    }
    private val backend: IBackend by lazy {
        Melronix.getBackend()
    }
    private val secureStorage: ISecureStorage by lazy {
        callSettingsStore()
    }

    /** The application context, as DispatchTask reads it (field) to build the call notification. */
    @JvmField
    val context: Context = appContext

    /** The chats handler that stores active calls (DeferredTask case 13). */
    fun callStore(): ChatsHandler = chatsHandler

    fun appExecutors(): IAppExecutors = executors

    val callStateReceiver = CallStateBroadcastReceiver()

    // Call config variables
    var callMode = CallMode.VOICE
    var audioEnabled = true
    var videoEnabled = true
    var callType = "1to1"
    val listeners = HashSet<CallListener>()
    /** Call screens (IncomingCallActivity) told when a call ends, by chat id. */
    val callEventListeners = HashSet<CallEventListener>()
    //List of participants
    var participants: LinkedHashSet<Any> = LinkedHashSet()
    //allowed participant limit
    var participantLimit: Int = 2

    companion object {
        private const val TAG = "v11"
    }

    /**
     * Persist the call mode
     */
    fun persistCallMode(mode: CallMode, uuid: String) {
        executors.diskIO().execute {
            chatsHandler.persistCallMode(uuid, mode)
        }
    }

    /**
     * Delete the call record
     */
    fun deleteCallRecord(callId: String) {
        executors.diskIO().execute {
            chatsHandler.deleteActiveCallByCallId(callId)
        }
    }

    /**
     * Ends all call participation
     */
    fun endCall() {
        Logger.trace(TAG, "End call ...")
        // With no active call this still clears the stored in-call flag, so the flag cannot stay
        // true after the call is gone.
        if (callUuid == null) {
            setUserInCall2(false)
            Logger.error(TAG, "Call already ended")
            return
        }
        // The end request and the persisted mode must both run before hangUp, because hangUp
        // clears callUuid and resets callMode to VOICE.
        call = callUuid
        chatsHandler.endCall(callUuid, EndCallCallback().also { it.callHandler = this })
        persistCallMode(callMode, callUuid!!)
        hangUp()
    }

    /**
     * The call the last end request was for: endCall hangs up at once (clearing callUuid), so the
     * reply (EndCallCallback) reports on this uuid
     */
    @JvmField
    var call: String? = null

    /**
     * The backend refused to end the call; it is already hung up here, so this is only logged
     */
    fun onEndCallFailed() {
        Logger.error(TAG, "End call failed")
    }

    /**
     * The backend ended the call (result as the server gives it)
     */
    fun onEndCallSucceeded(callId: String?, result: String?) {
        Logger.trace(TAG, "Call %s ended: %s", callId, result)
    }

    /**
     * Hang up the call from the current instance
     */
    fun hangUp() {
        if (callUuid == null) {
            Logger.trace(TAG, "Cannot hangup, uuid is null")
            return
        }
        Logger.trace(TAG, "Hanging up ...")
        callTimer?.cancel()
        // Drops any queued incoming-call work so a pending ring cannot start after hang-up.
        WorkManager.getInstance(appContext).cancelAllWorkByTag("INCOMING_CALL_WORKER")
        appContext.let {
            val hangupIntent = BroadcastIntentHelper.buildHangUpIntent()
            // Sends the hang-up intent through the local broadcaster to the running conference
            // before local state is cleared.
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(hangupIntent)
            // Keeps the ending uuid in lastCallUuid before clearing it.
            lastCallUuid = callUuid
            callUuid = null
            callTargetId = null
            callChatId = null
            callType = "1to1"
            callMode = CallMode.VOICE
            audioEnabled = true
            videoEnabled = true
            callAvatar = null
            participants = LinkedHashSet()
            participantLimit = 2
            hasPendingCall = false

        }
    }

    /**
     * Starts a call in chatId as initiatorId (ChatActivity's call buttons of a one-to-one chat): the
     * backend sets the call up for the chat (null participants: the chat's members) and answers with
     * the call's id, which is recorded as the chat's active call and becomes the conference room this
     * device joins, as in joinCall, once the callees are notified. A refused setup tells the call
     * listeners and shows the generic error. The start path is lost; built from
     * ChatsHandler.setupCall, notifyCallees and joinCall.
     */
    fun startCall(chatId: String, initiatorId: String, mode: CallMode, participants: ArrayList<IUser>?, limit: Int) {
        Logger.trace(TAG, "Start call ...")
        callChatId = chatId
        callMode = mode
        chatsHandler.setupCall(chatId, mode, participants, object : IBackend.ISetupCallCallback {
            override fun onSuccess(callId: String, myEphemeralId: String, turn: Boolean, expires: java.util.Date) {
                callUuid = callId
                executors.diskIO().execute {
                    chatsHandler.createCallForChat(chatId, callId, mode, null, initiatorId)
                }
                // The chat's other members are rung for the call (the backend pushes it to them)
                chatsHandler.notifyCallees(callId, object : IBackend.INotifyCalleesCallback {
                    override fun onSuccess(callId: String, calleeId: String, success: Boolean) {}

                    override fun onFailure(reason: IBackend.NotifyCalleesFailureReason) {
                        Logger.error(TAG, "Notifying the callees failed: " + reason.name)
                    }
                })
                scheduleJoin(chatId, callType, mode, participants, limit)
            }

            override fun onFailure(reason: IBackend.SetupCallFailureReason) {
                Logger.error(TAG, "Call setup failed: " + reason.name)
                notifyCallInstantiateFailed(true)
                showGenericError()
            }
        })
    }

    /**
     * Joins the call
     */
    fun joinCall(chatId: String, chatType: String, uuid: String, callMode: CallMode) {
        Logger.trace(TAG, "Join call ...")
        WorkManager.getInstance(appContext).cancelAllWorkByTag("INCOMING_CALL_WORKER")
        callChatId = chatId
        // Must be set before scheduleJoin, which reads callUuid as the room name when its
        // main-thread task runs.
        callUuid = uuid
        scheduleJoin(chatId, chatType, callMode, null, 2)
        // Reporting this user as joined sets the in-call flag, stops ringing and cancels the call
        // notification.
        notifyParticipantJoined(callMode, uuid, Melronix.getThisUserId())
    }

    /**
     * Leave the current call and cleanup
     */
    fun leaveCall() {
        Logger.trace(TAG, "Leave current call ...")
        // Leaving is a no-op when there is no current call.
        val uuid = callUuid ?: return
        setUserInCall2(false)
        Logger.trace(TAG, "Leave call ...")
        // Listeners are told before hangUp, while callMode still holds this call's mode.
        notifyParticipantLeft(callMode, uuid, Melronix.getThisUser())
        Logger.trace(TAG, "Leave call success ...")
        hangUp()
    }

    /**
     * Notifies that a call has ended
     */
    fun notifyCallEnded(callMode: CallMode, callUUID: String) {
        Logger.trace(TAG, "Notifying call ended")
        // Iterates over a copy so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException; the order is unspecified.
        val listeners = HashSet(listeners)
        listeners.forEach { listener ->
            listener.onCallEnded(callMode, callUUID)
        }
    }

    /**
     * Notifies the call screens that the call of chatId has ended
     */
    fun notifyCallEnded(chatId: String) {
        Logger.trace(TAG, "Notifying call ended for chat")
        // A copy, as for the CallListeners: a screen may unregister itself in its callback.
        val listeners = HashSet(callEventListeners)
        listeners.forEach { listener ->
            listener.onCallEnded(chatId)
        }
    }

    /**
     * Notifies that starting a call failed
     */
    fun notifyCallInstantiateFailed(hasFinished: Boolean) {
        Logger.trace(TAG, "Notifying call instantiate failed")
        val listeners = HashSet(listeners)
        listeners.forEach { listener ->
            listener.onCallInstantiateFailed(hasFinished)
        }
    }

    /**
     * Notifies that a call was started
     */
    fun notifyCallInstantiated(callMode: CallMode, callUUID: String?, callSessionId: String, hasFinished: Boolean) {
        Logger.trace(TAG, "Notifying call instantiated")
        val listeners = HashSet(listeners)
        listeners.forEach { listener ->
            listener.onCallInstantiated(callMode, callUUID, callSessionId)
        }
    }

    /**
     * Notifies that a participant joined
     * Cancels the notification when the current user joined
     */
    fun notifyParticipantJoined(callMode: CallMode, callUUID: String, userId: String) {
        Logger.trace(TAG, "Notifying participant joined")
        if(userId == Melronix.getThisUserId()) {
            setUserInCall2(true)
            IncomingCallWorker.active = false
            cancelNotification()
        }
        val listeners = HashSet(listeners)
        listeners.forEach { listener ->
            listener.onParticipantJoined(callMode, callUUID, userId)
        }
    }

    /**
     * Notifies that a user has left
     */
    fun notifyParticipantLeft(callMode: CallMode?, callUUID: String?, user: IUser) {
        Logger.trace(TAG, "Notifying participant left")
        if(user.getUserId() == Melronix.getThisUserId()) {
            setUserInCall2(false)
        }
        val listeners = HashSet(listeners)
        listeners.forEach { listener ->
            listener.onParticipantLeft(callMode, callUUID, user)
        }
    }

    /**
     * Play a short sound when the call/ringing was cancelled
     */
    fun playDismissSound(){
        // MediaPlayer.create returns null when the sound cannot be loaded, so every use is
        // null-safe; the player releases itself on completion.
        var mediaPlayer: MediaPlayer? = MediaPlayer.create(this.appContext, R.raw.call_dismiss)
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mediaPlayer?.start()
    }

    /**
     * Readies the helper for an incoming call screen: listens for the conference's broadcast
     * events (joins, leaves, termination)
     */
    fun prepare() {
        registerBroadcastReceiver()
    }

    /**
     * Answers the incoming call from its notification ("answer-call"); userId is the answering
     * user (this user), whom joinCall reports as joined
     */
    fun answerCall(chatId: String, userId: String, callUuid: String, mode: CallMode) {
        Logger.trace(TAG, "Answer call ...")
        joinCall(chatId, callType, callUuid, mode)
    }

    /**
     * Clears the state of the conference that has terminated (join timeout, participants and
     * their limit, media flags, pending flag). The call's identifiers (callUuid, callChatId,
     * callMode) stay, so endCall can still end and record the call afterwards
     */
    fun resetCallState() {
        Logger.trace(TAG, "Reset call state ...")
        callTimer?.cancel()
        participants = LinkedHashSet()
        participantLimit = 2
        audioEnabled = true
        videoEnabled = true
        hasPendingCall = false
    }

    /**
     * Register broadcast receiver
     */
    fun registerBroadcastReceiver() {
        Logger.trace(TAG, "Register for broadcast messages")
        val intentFilter = IntentFilter()
        intentFilter.addAction(BroadcastEvent.Type.CONFERENCE_JOINED.action)
        intentFilter.addAction(BroadcastEvent.Type.PARTICIPANT_JOINED.action)
        intentFilter.addAction(BroadcastEvent.Type.PARTICIPANT_LEFT.action)
        intentFilter.addAction(BroadcastEvent.Type.CONFERENCE_TERMINATED.action)
        LocalBroadcastManager.getInstance(appContext)
                .registerReceiver(callStateReceiver, intentFilter)
    }

    /**
     * Reject a call
     */
    fun rejectCall(callUUID: String?) {
        Logger.trace(TAG, "Reject call ...")
        // A null uuid skips the backend reject but still hangs up locally.
        callUUID?.let {
            executors.diskIO().execute {
                chatsHandler.rejectCall(it)
            }
        }
        hangUp()
    }

    /**
     * Cancels the call notification
     */
    fun cancelNotification() {
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only a notification posted with this id and no tag is removed; the ringtones stop
        // either way.
        notificationManager.cancel(123456)
        RingtonePlayer.stopAll(appContext)
    }

    fun showGenericError() {
        var context: Context = appContext
        var activity: Activity? = null
        // Walks the ContextWrapper chain looking for an Activity; if none is found, the toast is
        // shown with the application context.
        while(context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        val toastContext: Context = activity ?: appContext
        executors.mainThread().execute {
            Toast.makeText(toastContext, R.string.generic_error, Toast.LENGTH_LONG).show()
        }
    }

    fun scheduleJoin(chatId: String, chatType: String, callMode: CallMode, participants: ArrayList<*>?, limit: Int) {
        // Runs on the main thread because it launches an Activity; callUuid is read when the task
        // runs, not when it is scheduled.
        executors.mainThread().execute {
            participantLimit = limit
            val options = JitsiMeetConferenceOptions.Builder()
                    .setRoom(callUuid)
                    .setVideoMuted(callMode == CallMode.VOICE)
                    .build()
            try {
                JitsiMeetActivity.launch(appContext, options)
                notifyCallInstantiated(callMode, callUuid, chatId, true)
            } catch (e: java.lang.Exception) {
                showGenericError()
            }
        }
    }

    fun enqueueIncomingCallWorker(context: Context, otherUserId: String?, callerName: String?,
                                  chatId: String?, chatType: String?) {
        Logger.trace(TAG, "Enqueuing incoming call worker for %s", callUuid)
        // Cancels earlier work with this tag so at most one incoming-call worker is queued.
        WorkManager.getInstance(context).cancelAllWorkByTag("INCOMING_CALL_WORKER")
        val incomingCallWorker = OneTimeWorkRequest.Builder(IncomingCallWorker::class.java)
        val inputValues = LinkedHashMap<String, Any?>()
        inputValues["user-id"] = otherUserId
        inputValues["caller-full-name"] = callerName
        inputValues["chat-id"] = chatId
        inputValues["chat-type"] = chatType
        // The current callUuid and callMode fields are captured here, so they must be set before
        // enqueuing.
        inputValues["call-uuid"] = callUuid
        inputValues["is-video"] = callMode == CallMode.VIDEO
        val inputData = Data.Builder().putAll(inputValues).build()
        inputData.toByteArray()
        incomingCallWorker.setInputData(inputData)
        incomingCallWorker.addTag("INCOMING_CALL_WORKER")
        // When the expedited quota is used up, the work still runs as normal work instead of being
        // rejected.
        incomingCallWorker.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        val request = incomingCallWorker.build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * Records the ringing call as its chat's active call (no token yet) before IncomingCallWorker
     * builds the call notification (TaskDispatcher 11)
     */
    fun initiateCallNotification(chatId: String, callId: String, mode: CallMode, token: String?, initiatorId: String) {
        chatsHandler.createCallForChat(chatId, callId, mode, token, initiatorId)
    }

    /**
     * Tells the call screens that the call was taken by userId (here or on another device), as a
     * call push reports it ("active")
     */
    fun markCallActiveElsewhere(mode: CallMode, callId: String, userId: String) {
        HashSet(callEventListeners).forEach { it.onCallStarted(mode, callId, userId) }
    }

    /**
     * Stops the ringing incoming call on this device: hangUp drops the queued incoming-call work and
     * keeps the call's uuid in lastCallUuid (which a starting IncomingCallWorker checks), then the
     * call notification and ringtones go
     */
    fun dismissIncomingCall() {
        hangUp()
        cancelNotification()
    }

    /**
     * Tells the call screens that the ringing call was cancelled (ended before it was answered)
     */
    fun cancelCall(mode: CallMode, callId: String) {
        HashSet(callEventListeners).forEach { it.onCallCanceled(mode, callId) }
    }

    /**
     * The manager the missed-call notification is posted with: DispatchTask 2 sets it while building
     * the notification, DeferredTask 11 posts through it on the main thread
     */
    @JvmField
    var notificationManager: NotificationManagerCompat? = null

    /**
     * After the missed-call notification (DeferredTask 11; also when no manager was there to post
     * it): its channel is silent, so the ringing that ended unanswered is marked by the short
     * dismiss sound instead. It is the only "ringing was cancelled" signal the helper has.
     */
    fun afterNotificationPosted() {
        playDismissSound()
    }

    /**
     * Shows the missed-call notification of chatId; DispatchTask 2 builds it off the main thread
     */
    fun showMissedCallNotification(mode: CallMode, chatId: String, callerName: String) {
        executors.diskIO().execute(DispatchTask(2).also { it.first = this; it.second = mode; it.third = callerName; it.fourth = chatId })
    }

    fun setUserInCall2(inCall: Boolean) {
        val data = secureStorage.getUserData().setUserInCall(inCall)
        secureStorage.setUserData(data)
    }

}
