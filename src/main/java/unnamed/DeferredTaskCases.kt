// Library-internal cases moved out of unnamed.DeferredTask: copies of Compose foundation text context menu, media3 analytics/AudioTrack release, CameraX audio source/AudioStream/capture processor/focus/ScreenFlash/camera state internals, a result relay of another version (0, ResultRelay exists nowhere), dead duplicates of ChatsHandler's and ChatsLocalStore's own lambdas (22-28) and another version of CameraFragment's video recording (17), that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.app.Notification
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.media.AudioTrack
import android.media.Ringtone
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.melronix.core.BroadcastHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IContact
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.chat.ChatFragment
import com.melronix.messenger.chat.chatscreen.ChatActivity
import com.melronix.messenger.chat.model.ChatActionsMenuIntent
import com.melronix.persistance.models.ChatsLocalStore
import com.melronix.persistance.models.LiveLocationStatus
import com.melronix.twandroid.Melronix
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import unnamed.CallHelper
import androidx.core.app.ActivityCompat
import androidx.core.util.Preconditions
import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.jitsi.meet.sdk.JitsiMeetView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import kotlinx.coroutines.flow.MutableSharedFlow
import com.google.android.material.snackbar.Snackbar

/**
 * Holds a kind and up to three captured arguments; invoke picks the case by kind and casts each
 * field to the type that case expects, so a field of the wrong type fails with a
 * ClassCastException at the cast. Any kind not matched by the when runs the else branch.
 */
class DeferredTaskCases(@JvmField val kind: Int) {
    /**
     * First captured argument; in the else branch it must be the Throwable, in most other cases
     * the object the case works on.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Second captured argument; its type depends on kind (for example the listener in case 0 and
     * the CrashlyticsCore in the else branch).
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Third captured argument; for several cases it is nullable or a collection, as the casts
     * below show.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * Reads the three fields once into locals, runs the single matching case for its side effects
     * and returns null; no case yields a value.
     */
    fun invoke(): Any? {
        val arg1: Any? = firstArg
        val arg2: Any? = secondArg
        val arg3: Any? = thirdArg
        when (kind) {
            // Exactly one of the two callbacks runs: onError when a throwable was captured,
            // otherwise onResult with the list, which may itself be null.
            0 -> {
                val throwable = arg1 as Throwable?
                val listener = arg2 as ResultRelay
                // Nullable cast, so a null third argument reaches onResult as null.
                val result = arg3 as List<*>?
                if (throwable != null) {
                    listener.callback.onError(throwable)
                } else {
                    listener.callback.onResult(result)
                }
            }
            // Starts an action mode of type 1 (ActionMode.TYPE_FLOATING) on the anchor's view,
            // with a SelectionActionCallback that delegates to the menu provider.
            2 -> {
                val anchor = arg1 as androidx.compose.foundation.text.contextmenu.internal.a
                val receiver = arg2 as TextMenuProvider
                val session = arg3 as TextMenuSession
                val view = anchor.a
                val callback = SelectionActionCallback()
                callback.delegate = receiver
                val actionMode = view.startActionMode(callback, 1)
                TextUtils2.safeEquals(anchor.h, actionMode)
                // A null action mode means the view did not start one, so the session is closed
                // here.
                if (actionMode == null) {
                    session.close()
                }
            }
            // Builds a CollectorEventTask of kind 1 carrying the event time and the format, and
            // sends it through the player's event collector under event id 1009.
            3 -> {
                val dispatcher = arg1 as AudioEventDispatcher
                val mediaInfo = arg2 as Format
                val target = dispatcher.listener as PlayerComponentListener
                val collector = target.player.eventCollector
                val eventTime = collector.readingPeriodEventTime()
                val event = CollectorEventTask(1)
                event.firstArg = eventTime
                event.secondArg = mediaInfo
                collector.sendEvent(eventTime, 1009, event)
            }
            // Stores the executor and callback on the recorder only while its state has ordinal 0;
            // ordinals 1 and 2 end in Failures.illegalState with the message below, and any other
            // ordinal leaves the recorder unchanged.
            4 -> {
                val recorder = arg1 as androidx.camera.video.internal.audio.d
                val executor = arg2 as androidx.camera.core.impl.utils.executor.c
                val callback = arg3 as AudioSourceCallback
                when (recorder.g.ordinal) {
                    0 -> {
                        recorder.j = executor
                        recorder.k = callback
                    }
                    1, 2 -> Failures.illegalState(
                        "The audio recording callback must be registered before the audio source is started."
                    )
                }
            }
            // Flushes and releases the track; the finally block runs even if flush or release
            // throws, so the completion signal and the shared counter are always handled.
            5 -> {
                val track = arg1 as AudioTrack
                val loop = arg2 as Handler
                val playbackComplete = arg3 as ListenerRegistry4
                try {
                    track.flush()
                    track.release()
                } finally {
                    // ErrorTask kind 16 with the completion listener is posted only while the
                    // handler's looper thread is still alive.
                    if (loop.looper.thread.isAlive) {
                        loop.post(ErrorTask(16).also { it.firstArg = playbackComplete })
                    }
                    // The pending-release count is shared across releases and is only changed
                    // under releaseLock.
                    synchronized(AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            // When the last pending release finishes, the shared executor is shut
                            // down and cleared; the !! throws if it is already null at that point.
                            AudioTrackReleaser.releaseExecutor!!.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }
            // Sets the stream's data callback and executor. checkState throws
            // IllegalStateException if the stream has already started, and checkNotReleased runs
            // before any field is changed.
            9 -> {
                val stream = arg1 as BufferedAudioSource
                val callback = arg2 as SearchFormatter
                val executor = arg3 as androidx.camera.core.impl.utils.executor.c
                val audioState = stream.audioStream
                Preconditions.checkState(
                    !audioState.isStarted.get(),
                    "AudioStream can not be started when setCallback."
                )
                audioState.checkNotReleased()
                audioState.callback = callback
                audioState.callbackExecutor = executor
                val recordingCallback = audioState.recordingCallback
                // Unregisters any earlier recording callback first, so the single callback object
                // is registered once, with the new executor.
                if (recordingCallback != null) {
                    audioState.audioRecord.unregisterAudioRecordingCallback(recordingCallback)
                }
                // The recording callback is created only on first use and reused afterwards.
                if (audioState.recordingCallback == null) {
                    audioState.recordingCallback = AudioRecordingCallbackImpl(audioState)
                }
                audioState.audioRecord.registerAudioRecordingCallback(executor, audioState.recordingCallback)
            }
            // Runs the processor on the ticket and image; the finally block always reports to the
            // result sink and closes the image, even when process throws, and the exception then
            // propagates.
            10 -> {
                val cache = arg1 as CaptureProcessor
                val ticket = arg2 as CaptureTicket
                val entry = arg3 as ImageHandle
                val bitmap = cache.resultSink
                try {
                    cache.process(ticket, entry)
                } finally {
                    bitmap.onProcessed(ticket, entry)
                    entry.close()
                }
            }
            // Adds the listener to the registry's callback set and maps it to its executor. A
            // listener added twice stays once in the set, and its mapped executor becomes the
            // latest one.
            15 -> {
                val focusController = arg1 as FocusUtils
                val executor = arg2 as Executor
                val listener = arg3 as CameraCallback
                val registry = focusController.callbackRegistry
                (registry.callbacks as HashSet<Any>).add(listener)
                (registry.callbackExecutors as ArrayMap<Any, Any>)[listener] = executor
            }
            // Applies the screen flash with an expiration time 3000 ms after the current
            // wall-clock time, then completes the future with null as soon as that call returns.
            16 -> {
                val session = arg1 as ScreenFlashTask
                val request = arg2 as AtomicReference<*>
                val completer = arg3 as CallbackToFutureAdapter.Completer<Any?>
                ChatUtils.debug(
                    "Camera2CapturePipeline",
                    "ScreenFlashTask#preCapture: invoking applyScreenFlashUi"
                )
                // The cast to the non-null ScreenFlashListener throws if the atomic reference is
                // empty.
                session.screenFlash.applyScreenFlash(System.currentTimeMillis() + 3000L, request.get() as ScreenFlashListener)
                completer.set(null as Void?)
            }
            // Records video into the given file. Without RECORD_AUDIO it only requests the
            // permission (request code 0) and starts nothing. With it, it builds output options
            // from the content resolver, the file Uri and the values, then starts recording on the
            // main executor.
            17 -> {
                val fragment = arg1 as CameraFragment
                val location = arg2 as File
                val values = arg3 as ContentValues
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                if (ActivityCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        "android.permission.RECORD_AUDIO"
                    ) != 0
                ) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf("android.permission.RECORD_AUDIO"),
                        0
                    )
                } else {
                    val resolver = fragment.requireContext().contentResolver
                    val uri = Uri.fromFile(location)
                    Preconditions.checkNotNull(resolver, "Content resolver can't be null.")
                    Preconditions.checkNotNull(uri, "Collection Uri can't be null.")
                    if (RecordingOutputOptions.emptyContentValues != null) {
                        val builder = RecordingOutputData()
                        builder.fileSizeLimit = 0L
                        builder.durationLimit = 0L
                        builder.contentResolver = resolver
                        builder.collectionUri = uri
                        builder.contentValues = values
                        val outputOptions = RecordingOutputOptions(builder, 11)
                        outputOptions.outputData = builder
                        // Stays null when the fragment has no video capture, so activeRecording is
                        // then cleared rather than left holding an older recording.
                        var recording: androidx.camera.video.i? = null
                        val videoCapture = fragment.videoCapture
                        if (videoCapture != null) {
                            val pending = (videoCapture.L() as androidx.camera.video.h)
                                .s(fragment.requireContext(), outputOptions)
                            androidx.camera.video.b.b(pending)
                            val mainExecutor = fragment.requireContext().mainExecutor
                            // RecordingEventTask kind 0 receives the recording events and carries
                            // the fragment.
                            val eventListener = RecordingEventTask(0)
                            eventListener.firstArg = fragment
                            recording = pending.a(mainExecutor, eventListener)
                        }
                        fragment.activeRecording = recording
                    } else {
                        org.json.a.a("Null contentValues")
                    }
                }
            }
            // Finds the first DeviceInfo whose id equals the given string and adds the consumer as
            // an observer of its observable. Nothing is registered if no device matches or its
            // observable is null. An IllegalArgumentException from the lookup or from addObserver
            // is caught and dropped, but a non-DeviceInfo element still fails the cast.
            18 -> {
                val pool = arg1 as ArrayList<*>
                val consumer = arg2 as ChangeObserver
                val dispatch = arg3 as String
                try {
                    val notifier = pool.firstOrNull { candidate ->
                        TextUtils2.safeEquals((candidate as DeviceInfo).id(), dispatch)
                    } as DeviceInfo?
                    val value = notifier?.observable()
                    if (value != null) value.addObserver(consumer)
                } catch (ignore: IllegalArgumentException) {
                }
            }
            // Cases 22 to 28 only forward their three arguments to a static helper of ChatsHandler
            // or ChatsLocalStore.
            22 -> {
                val handler = arg1 as ChatsHandler
                val notifier = arg2 as IChat
                ChatsHandler.runOnChatMessagesSynced(handler, notifier, arg3 as List<IMessage>)
            }
            23 -> {
                val handler = arg1 as ChatsHandler
                val root = arg2 as ITextMessage
                val dest = arg3 as IBackend.IDeleteMessageCallback
                ChatsHandler.runDeleteMessage(handler, root, dest)
            }
            24 -> {
                val handler = arg1 as ChatsHandler
                val batch = arg3 as List<*>
                // Here the third argument is the batch and the second is the listener, the reverse
                // of the field order.
                ChatsHandler.runApplyChanges(handler, batch, arg2 as ChatsHandler.IChangesDoneListener)
            }
            25 -> {
                val handler = arg1 as ChatsHandler
                val id = arg2 as String
                val callback = arg3 as IBackend.IMarkChatAsReadCallback
                ChatsHandler.runMarkChatAsRead(handler, id, callback)
            }
            26 -> {
                val listeners = arg1 as Set<*>
                val clientId = arg2 as String
                val sent = arg3 as ITextMessage
                ChatsHandler.notifyMessageSendSucceedListeners(listeners, clientId, sent)
            }
            27 -> {
                val dao = arg1 as ChatsLocalStore
                val msgId = arg2 as String
                val status = arg3 as LiveLocationStatus
                ChatsLocalStore.runUpdateLiveLocationStatus(dao, msgId, status)
            }
            28 -> {
                val dao = arg1 as ChatsLocalStore
                val msgId = arg2 as String
                val chatId = arg3 as String
                ChatsLocalStore.runMarkMessageAsDeleted(dao, msgId, chatId)
            }
            // Starts a call with the helper's current call mode, the given id and name, and false
            // as the last flag.
            12 -> {
                val helper = arg1 as CallHelper
                val id = arg2 as String
                val name = arg3 as String
                helper.startCall(helper.callMode, id, name, false)
            }
            // Deletes the stored active call by its id before ending the call with the captured
            // mode.
            13 -> {
                val helper = arg1 as CallHelper
                val callId = arg2 as String
                val mode = arg3 as ChatsHandler.CallMode
                helper.callStore().deleteActiveCallByCallId(callId)
                helper.endCall(mode, callId)
            }
            // Joins the Jitsi conference for the chat. A missing token is fetched once and cached
            // in callToken, so later runs skip the fetch. The fetch blocks the calling thread for
            // up to 15 seconds.
            14 -> {
                val helper = arg1 as CallHelper
                val chatId = arg2 as String
                val target = arg3 as JitsiMeetView
                if (helper.callToken == null) {
                    // Wait up to 15 seconds for the backend to hand out a call token
                    val latch = CountDownLatch(1)
                    // The callback gets the holder and the latch, so the token can be written and
                    // the waiting thread released.
                    val token = Ref.ObjectRef<String?>()
                    val callback = CallAuthTokenCallback()
                    callback.tokenHolder = token
                    callback.latch = latch
                    helper.backend.value!!.getCallAuthInfo(chatId, callback)
                    // The await result is ignored: on timeout the code goes on with whatever the
                    // holder contains, which is null if nothing was written.
                    latch.await(15L, TimeUnit.SECONDS)
                    helper.callToken = token.element
                }
                // Still no token: the call is marked not running and finished, and no conference
                // options are built.
                if (helper.callToken == null) {
                    Logger.error("v11", "Cannot start Jitsi, call token unavailable")
                    helper.setCallRunning(false)
                    helper.finishCall()
                } else {
                    helper.prepareConference()
                    // The call is audio-only for VOICE, and its video starts muted unless video is
                    // enabled and the mode is VIDEO. For example, VIDEO mode with videoEnabled
                    // false starts with video muted.
                    val builder = JitsiMeetConferenceOptions.Builder()
                        .setRoom(chatId)
                        .setAudioOnly(helper.callMode === ChatsHandler.CallMode.VOICE)
                        .setAudioMuted(!helper.audioEnabled)
                        .setVideoMuted(!helper.videoEnabled || helper.callMode !== ChatsHandler.CallMode.VIDEO)
                    // Builds the nested bundle video → width → {ideal 1280, max 1280, min 320},
                    // passed as the "constraints" config override.
                    val constraints = Bundle()
                    constraints.putInt("ideal", 1280)
                    constraints.putInt("max", 1280)
                    constraints.putInt("min", 320)
                    val width = Bundle()
                    width.putBundle("width", constraints)
                    val video = Bundle()
                    video.putBundle("video", width)
                    val options = builder.setConfigOverride("constraints", video).build()
                    // A malformed server URL is logged and then passed to throwRuntime; the return
                    // null only ends invoke if that call returns.
                    var serverUrl: URL? = null
                    try {
                        val configuredUrl = helper.jitsiServerUrl
                        serverUrl = URL(configuredUrl)
                    } catch (ex: MalformedURLException) {
                        Logger.error(
                            "v11", "Cannot start Jitsi %s",
                            ex.message
                        )
                        MultiTypeFactory.throwRuntime("Invalid Jitsi server URL!")
                        return null
                    }
                    // The user info takes its display name from fullName and its email field from
                    // userId.
                    val userInfo = JitsiMeetUserInfo()
                    userInfo.setDisplayName(Melronix.getThisUser().fullName)
                    userInfo.setEmail(Melronix.getThisUser().userId)
                    // The defaults hold the server, token, user info and feature flags; most
                    // features are switched off, while the conference timer, screen sharing and
                    // participants pane are on. The room, mute states and constraints stay in the
                    // per-call options.
                    JitsiMeet.setDefaultConferenceOptions(
                        JitsiMeetConferenceOptions.Builder()
                            .setServerURL(serverUrl)
                            .setToken(helper.callToken)
                            .setFeatureFlag("p2p.enabled", false)
                            .setFeatureFlag("add-people.enabled", false)
                            .setFeatureFlag("calendar.enabled", false)
                            .setFeatureFlag("chat.enabled", false)
                            .setFeatureFlag("invite.enabled", false)
                            .setFeatureFlag("kick-out.enabled", false)
                            .setFeatureFlag("live-streaming.enabled", false)
                            .setFeatureFlag("meeting-name.enabled", false)
                            .setFeatureFlag("meeting-password.enabled", false)
                            .setFeatureFlag("notifications.enabled", false)
                            .setFeatureFlag("video-share.enabled", false)
                            .setFeatureFlag("security-options.enabled", false)
                            .setFeatureFlag("recording.enabled", false)
                            .setFeatureFlag("reactions.enabled", false)
                            .setFeatureFlag("conference-timer.enabled", true)
                            .setFeatureFlag("prejoinpage.enabled", false)
                            .setFeatureFlag("android.screensharing.enabled", true)
                            .setFeatureFlag("server-url-change.enabled", false)
                            .setFeatureFlag("participants-pane.enabled", true)
                            .setFeatureFlag("etherpad.enabled", false)
                            .setFeatureFlag("mute-everyone.enabled", false)
                            .setFeatureFlag("mute-video-everyone.enabled", false)
                            .setFeatureFlag("shareaudio.enabled", false)
                            .setFeatureFlag("speakerstats.enabled", false)
                            .setFeatureFlag("lobby-mode.enabled", false)
                            .setFeatureFlag("car-mode.enabled", false)
                            .setUserInfo(userInfo)
                            .build()
                    )
                    // The view work runs on the main thread, as TaskRunnable3 kind 27 holding the
                    // Jitsi view and the conference options.
                    helper.appExecutors().mainThread()
                        .execute(
                            TaskRunnable3(27).also {
                                it.first = target
                                it.second = options
                            }
                        )
                }
            }
            // Emits a ChatParticipantsEvent without suspending. tryEmit returns false when the
            // flow cannot take it at once, and that result is ignored here.
            19 -> {
                val controller = arg1 as ChatFragment
                val chatId = arg2 as String
                val participants = arg3 as ArrayList<*>
                (controller.chatEvents.flow as MutableSharedFlow<Any?>).tryEmit(ChatParticipantsEvent(chatId, participants))
            }
            // else branch: Crashlytics internal (CrashlyticsCore.i) copy. Sites outside the *Cases files:
            // 1 (RingtonePlayer), 6/7 (TaskRunnable3), 11 (DispatchTask case 2, built again by CallHelper; case 11 moved
            // back to the hub), 20 (ChatFragment), 21 (inside 20): all own cases; the hub's when is a statement (else dropped).
            else -> {
                // The argument order differs from the other cases: the core is the second argument
                // and the throwable the first.
                val crashlyticsCore = arg2 as CrashlyticsCore
                val error = arg1 as Throwable
                val settings = arg3 as Map<*, *>
                CrashlyticsCore.i(crashlyticsCore, error, settings)
            }
        }
        // Every case that does not return early falls through to here, so invoke always yields
        // null.
        return null
    }
}
