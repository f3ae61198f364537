// Library-internal cases moved out of unnamed.TaggedRunnable: copies of retrofit, androidx.fragment, CameraX, media3, webrtc, emoji2, react-native-pager-view and react-native-webrtc internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import com.melronix.messenger.utils.AppUtils
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.window.SurfaceSyncGroup
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.video.internal.encoder.EncodeException
import androidx.viewpager2.widget.ViewPager2
import com.dracoon.sdk.DracoonAuth
import com.dracoon.sdk.DracoonClient
import com.dracoon.sdk.model.CreateDownloadShareRequest
import com.dracoon.sdk.model.Node
import com.facebook.react.bridge.Arguments
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.EnhancedIntentService
import com.reactnativepagerview.PagerViewViewManager
import com.melronix.core.FeedSyncHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.LiveLocationUpdateHandler
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.dracoon.DracoonDetailsActivity
import com.melronix.messenger.inbox.chatlist.ChatsListFragment
import com.melronix.messenger.media.ItemToSend
import com.melronix.messenger.media.PreviewFragment
import com.melronix.twandroid.FileHelper
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.ObjectRef
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack
import retrofit2.Response
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Runs one of many unrelated callbacks, chosen by an integer label and fed by up to three
 * arguments stored in fields beforehand. A caller sets firstArg, secondArg and thirdArg, then
 * calls invoke with the label. Each branch casts the three fields to the types it expects, so the
 * fields must match the label or a ClassCastException follows. Nothing is cleared after a call, so
 * the same object can be invoked again with the same arguments.
 */
@Suppress("UNCHECKED_CAST")
class TaggedRunnableCases {
    /**
     * First argument slot. Its type depends on the label passed to invoke, and every branch casts
     * it to a non-null type, so a null here fails the cast.
     */
    var firstArg: Any? = null
    /**
     * Second argument slot, under the same rules as firstArg: the label decides its type, and the
     * branch that reads it needs it non-null.
     */
    var secondArg: Any? = null
    /**
     * Third argument slot, under the same rules as the other two.
     */
    var thirdArg: Any? = null

    /**
     * Dispatches on label. Each listed label has its own branch, and any other value, for example
     * 6 or 20, falls to the else branch at the end.
     */
    fun invoke(label: Int): Any? {
        when (label) {
            // Hands the handler, the list and the runnable to the static
            // FeedSyncHandler.processFeeds in that order. The runnable is passed on, not run here.
            17 -> {
                // FeedSyncHandler
                val handler = firstArg as FeedSyncHandler
                val cList = secondArg as List<*>
                val callback = thirdArg as Runnable
                FeedSyncHandler.processFeeds(handler, cList, callback)
            }
            0 -> {
                // deliver the response unless the call was canceled
                val callbackWrapper = firstArg as RendererOwner
                val httpCallback = secondArg as HttpCallback
                val response = thirdArg as Response
                // The callback receives the wrapper taken from callbackWrapper.call, not its
                // delegate, so it sees the same call object whether the outcome comes from label 0
                // or label 1.
                val wrapper = callbackWrapper.call as ExecutorCallWrapper
                // Cancellation is checked on the delegate at delivery time. A call canceled after
                // its response arrived still reaches the callback as onFailure with an
                // IOException, never as onResponse.
                if (wrapper.delegate.isCanceled()) {
                    httpCallback.onFailure(wrapper, IOException("Canceled"))
                } else {
                    httpCallback.onResponse(wrapper, response)
                }
            }
            1 -> {
                // deliver the failure
                val callbackWrapper = firstArg as RendererOwner
                val httpCallback = secondArg as HttpCallback
                val throwable = thirdArg as Throwable
                // There is no cancellation check here: the throwable reaches onFailure unchanged,
                // together with the same wrapper object that label 0 passes.
                httpCallback.onFailure(callbackWrapper.call as ExecutorCallWrapper, throwable)
            }
            2 -> {
                // end the view transition and report the effect as finished
                val v = firstArg as ViewGroup
                val viewPager = secondArg as View
                val child = thirdArg as androidx.fragment.app.c
                // The view transition on the parent is ended first, and only then does the chained
                // call through child run with child as its argument.
                v.endViewTransition(viewPager)
                child.c.a.c(child)
            }
            3 -> {
                // shared element transition: look up the enter transition callback
                val transition = firstArg as androidx.fragment.app.f0
                val inComing = secondArg as androidx.fragment.app.f0
                val go = thirdArg as androidx.fragment.app.g
                val outFragment = transition.c
                val inFragment = inComing.c
                val isPop = go.o
                val transitionImpl = TransitionDefaults.impl
                if (isPop) {
                    inFragment.getEnterTransitionCallback()
                } else {
                    outFragment.getEnterTransitionCallback()
                }
            }
            5 -> {
                // run one of the two runnables depending on the state
                val wrapper = firstArg as PrefetchJob
                val debugInfo = secondArg as Runnable
                val runFinally = thirdArg as Runnable
                // Exactly one of the two runnables runs, chosen by a single read of active. The
                // second runnable is skipped whenever active is true, so it is not a finally step
                // despite its name.
                if (wrapper.active) {
                    debugInfo.run()
                } else {
                    runFinally.run()
                }
            }
            8 -> {
                // TransferListener onError
                val dispatcher = firstArg as ListenerDispatcher
                val listener = secondArg as TransferListener
                val exception = thirdArg as Exception
                // The id and sink come from the dispatcher; only the exception comes from the
                // caller.
                listener.onError(dispatcher.id, dispatcher.sink, exception)
            }
            9 -> {
                // TransferListener beforeStart + onStart
                val dispatcher = firstArg as ListenerDispatcher
                val listener = secondArg as TransferListener
                val result = thirdArg as EventData
                val id = dispatcher.id
                val sink = dispatcher.sink
                // beforeStart takes no arguments and runs first. onStart then gets the id and
                // sink, both read from the dispatcher before either call, plus the event data.
                listener.beforeStart()
                listener.onStart(id, sink, result)
            }
            11 -> {
                // run one of the two runnables depending on the state
                val job = firstArg as OptionsUpdater
                val callback = secondArg as Runnable
                val finallyCb = thirdArg as Runnable
                // This is the same one-of-two choice as label 5, but the flag is read from an
                // OptionsUpdater instead of a PrefetchJob.
                if (job.active) {
                    callback.run()
                } else {
                    finallyCb.run()
                }
            }
            12 -> {
                // EglRenderer frame listener task
                EglRenderer.e(firstArg as EglRenderer, secondArg as CountDownLatch, thirdArg as EglRenderer.FrameListener)
            }
            13 -> {
                // EmojiCompat: load the font metadata on the given executor
                val compatProvider = firstArg as EmojiConfigLoader
                val inParser = secondArg as InstantParser
                val metadataThreadPool = thirdArg as ThreadPoolExecutor
                // Every failure inside the try, including the missing provider below, is reported
                // to inParser and then shuts the pool down, so the pool accepts no further tasks
                // after a failed load.
                try {
                    // A null factory result becomes a RuntimeException, which the catch below
                    // turns into onError followed by shutdown.
                    val fontProvider = EmojiConfigFactory.create(compatProvider.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val syncObj = fontProvider.metadataLoader as FontMetadataLoader
                    // The same metadataLoader object is used under two types: first its executor
                    // is set under its own lock, then the load is started, so the executor is in
                    // place before load is called.
                    synchronized (syncObj.lock) {
                        syncObj.executor = metadataThreadPool
                    }

                    val loaderCallback = fontProvider.metadataLoader as MetadataLoader
                    // The callback carries the parser together with the same pool that was just
                    // handed to the loader.
                    val callback = LoaderCallback().apply {
                        this.callback = inParser
                        this.executor = metadataThreadPool
                    }
                    loaderCallback.load(callback)
                } catch (t: Throwable) {
                    inParser.onError(t)
                    metadataThreadPool.shutdown()
                }
            }
            14 -> {
                // EncoderImpl: EncodeException
                val collection = firstArg as EncoderController
                val errorMessage = secondArg as String
                val encFault = thirdArg as Throwable
                // The message and the cause are wrapped into one EncodeException before the
                // controller sees them; the cause may be any Throwable.
                collection.handleEncodeError(EncodeException(errorMessage, encFault))
            }
            15 -> {
                // register the observer and send it the current state
                val codec = firstArg as StateObservable
                val rc = secondArg as ResultCallback3
                val executor = thirdArg as Executor
                // Registration happens before the state is read. The state snapshot is taken on
                // this thread, while the notification is delivered later on the observer's own
                // executor.
                codec.observers.put(rc, executor)
                // TaskRunnable 18 gets the observer as its first argument and the state snapshot
                // as its second.
                val notifyState = TaskRunnable(18)
                notifyState.firstArg = rc
                notifyState.secondArg = codec.state
                executor.execute(notifyState)
            }
            19 -> {
                val oldExe = firstArg as CameraUseCaseRotator
                val exe1 = secondArg as Executor
                val cSet = thirdArg as SearchFormatter
                oldExe.setCallback(exe1, cSet)
            }
            22 -> {
                // SessionController: refresh the period queue and its timelines
                val sessionController = firstArg as SessionController
                val sources = secondArg as PeriodSource
                val frameTimeNs = thirdArg as PeriodKey
                // The tracker and the player both come from the session's collector, so the queue
                // update and the timeline refresh below act on one player.
                val collector = sessionController.collector
                val periods = sources.periodKeys()
                val tracker = collector.queueTracker
                val player = collector.player
                // The queue is replaced with an immutable copy of the keys, so later changes to
                // the list returned by periodKeys do not reach the tracker.
                tracker.queue = ImmutableList.copyOf(periods)
                // With an empty key list the queue becomes empty, but playingPeriod and
                // readingPeriod keep their old values. Otherwise the first key becomes the playing
                // period and thirdArg the reading period; for example, keys [a, b] with thirdArg b
                // give playing a and reading b.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods[0] as PeriodKey
                    tracker.readingPeriod = frameTimeNs
                }
                // The current period is computed only while it is unset. Once set, later calls
                // leave it alone even when the queue has changed.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ImmutableList<*>,
                        tracker.playingPeriod as PeriodKey?,
                        tracker.timelinePeriod as TimelinePeriod?
                    )
                }
                // Timelines are refreshed last, after the queue and the periods above are in
                // place.
                tracker.updateTimelines((player as PlayerImpl).getCurrentTimeline())
            }
            23 -> {
                // forward a completed load to the event collector
                val eventDispatcher = firstArg as MediaSourceEventForwarder
                // secondArg pairs an Int with a nullable PeriodKey, and a null second element is
                // passed through as null.
                val windowAndMuxerState = secondArg as Pair<*, *>
                val flags = thirdArg as EventData
                (eventDispatcher.owner.eventListener as EventCollector).onLoadCompleted(
                    windowAndMuxerState.first as Int,
                    windowAndMuxerState.second as PeriodKey?,
                    flags
                )
            }
            24 -> {
                // forward a load error to the event collector
                val eventDispatcher = firstArg as MediaSourceEventForwarder
                val windowAndMuxerState = secondArg as Pair<*, *>
                // Label 24 uses the same pair shape as label 23, but reports an exception to
                // onLoadError instead of event data.
                val flags = thirdArg as Exception
                (eventDispatcher.owner.eventListener as EventCollector).onLoadError(
                    windowAndMuxerState.first as Int,
                    windowAndMuxerState.second as PeriodKey?,
                    flags
                )
            }
            25 -> {
                // PagerViewViewManager
                val pager = firstArg as ViewPager2
                val manager = secondArg as PagerViewViewManager
                val genView = thirdArg as PagerContainer
                PagerViewViewManager.a(pager, manager, genView)
            }
            26 -> {
                // report a remote track to JS as peerConnectionOnTrack
                val observer = firstArg as com.oney.WebRTCModule.c
                val rtpReceiver = secondArg as RtpReceiver
                val mediaStreams = thirdArg as Array<MediaStream>
                var transceiverIn: RtpTransceiver? = null

                // The transceiver is found by comparing receiver ids with Objects.equals. If none
                // matches, nothing below runs and no event is sent.
                for (tr in observer.d.getTransceivers()) {
                    if (Objects.equals(tr.getReceiver().id(), rtpReceiver.id())) {
                        transceiverIn = tr
                        break
                    }
                }

                if (transceiverIn != null) {
                    var track = rtpReceiver.track()
                    // A track id seen before skips this block, so each track is recorded and
                    // adapted at most once. The event below is still sent either way.
                    if (!observer.g.containsKey(track.id())) {
                        // Only video tracks get a frame adapter; audio tracks are just recorded by
                        // id at the end of this block.
                        if (track.kind().equals("video")) {
                            val trackAdapters = observer.h
                            val videoTrack = track as VideoTrack
                            val trackId = videoTrack.id()
                            // A second adapter for the same track id is refused with a warning,
                            // and the existing adapter stays in place.
                            if ((trackAdapters.adapters as HashMap<Any?, Any?>).containsKey(trackId)) {
                                Log.w("zj", "Attempted to add adapter twice for track ID: " + trackId)
                            } else {
                                val adapter = TrackAdapter()
                                adapter.owner = trackAdapters
                                adapter.trackId = trackId
                                adapter.frameCounter = AtomicInteger()
                                Log.d("zj", "Created adapter for " + trackId)
                                (trackAdapters.adapters as HashMap<Any?, Any?>).put(trackId, adapter)
                                // The adapter is put into the adapters map before it is added as a
                                // sink on the track.
                                videoTrack.addSink(adapter)
                                if (!adapter.disposed) {
                                    // restart the periodic mute check for this track
                                    synchronized (adapter) {
                                        val oldTask: TimerTask? = adapter.muteTask
                                        oldTask?.cancel()
                                        val muteCheck = MuteCheckTask(adapter)
                                        adapter.muteTask = muteCheck
                                        (trackAdapters.timer as Timer).schedule(muteCheck, 3000L, 1500L)
                                    }
                                }
                            }
                        }
                        observer.g[track.id()] = track
                    }

                    val data = Arguments.createMap()
                    val streams = Arguments.createArray()
                    for (mediaStream in mediaStreams) {
                        // An existing tag for the stream id is reused. A missing one is created as
                        // a random UUID string and stored, so the stream keeps the same tag across
                        // later events.
                        var reactTag = observer.e[mediaStream.getId()] as String?
                        if (reactTag == null) {
                            reactTag = UUID.randomUUID().toString()
                            observer.e[mediaStream.getId()] = reactTag
                        }
                        observer.f[reactTag] = mediaStream

                        val module = observer.b
                        val info = Arguments.createMap()
                        info.putString("streamId", mediaStream.getId())
                        info.putString("streamReactTag", reactTag)
                        val tracks = Arguments.createArray()
                        // Video tracks are serialized before audio tracks, so all video entries
                        // come first in each stream's tracks array.
                        for (videoTrack in mediaStream.videoTracks) {
                            tracks.pushMap(WebRtcSerializer.trackToMap(module, videoTrack))
                        }
                        for (audioTrack in mediaStream.audioTracks) {
                            tracks.pushMap(WebRtcSerializer.trackToMap(module, audioTrack))
                        }

                        info.putArray("tracks", tracks)
                        streams.pushMap(info)
                    }

                    data.putArray("streams", streams)
                    data.putMap("receiver", WebRtcSerializer.receiverToMap(observer.b, rtpReceiver))
                    data.putInt("transceiverOrder", observer.a())
                    data.putMap("transceiver", WebRtcSerializer.transceiverToMap(observer.b, transceiverIn))
                    data.putInt("pcId", observer.b)
                    observer.i.sendEvent("peerConnectionOnTrack", data)
                }
            }
            28 -> {
                // sync the surface with the root surface control
                val startAction = firstArg as SurfaceSyncHelper
                val surfaceView = secondArg as SurfaceView
                val onSuccess = thirdArg as UpdateRunnable
                // Without a root surface control nothing happens: no group is created and
                // onSuccess does not run.
                val rootSurfaceControl = surfaceView.getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val group = SurfaceSyncGroup("exo-sync-b-334901521")
                    // The group is stored on startAction before the surface is added, so the
                    // helper holds it even if the check below throws.
                    startAction.syncGroup = group
                    // checkState throws when add returns false, and then both onSuccess and the
                    // draw-time transaction are skipped.
                    Preconditions2.checkState(
                        group.add(rootSurfaceControl, ErrorTask2(7))
                    )
                    onSuccess.run()
                    // The empty transaction is queued only after onSuccess has run, so it is
                    // applied with the first draw that follows the update.
                    rootSurfaceControl.applyTransactionOnDraw(SurfaceControl.Transaction())
                }
            }
            4 -> {
                // apply the options and complete the future
                val job = firstArg as PrefetchJob
                val callback = secondArg as CaptureOptions
                val bData = Collections.emptyMap<Any, Any>()
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                try {
                    // Success completes the future with null, and a RuntimeException from
                    // updateOptions fails it with that exception. Other Throwables are not caught
                    // and leave the completer unset here.
                    job.control.updateOptions(callback)
                    completer.set(null)
                } catch(e: RuntimeException) {
                    completer.setException(e)
                }
            }
            10 -> {
                // apply the options and complete the future
                val job = firstArg as OptionsUpdater
                val callback = secondArg as CaptureOptions
                val bData = Collections.emptyMap<Any, Any>()
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                try {
                    // This is the same apply-and-complete step as label 4, but it goes through an
                    // OptionsUpdater's control.
                    job.control.updateOptions(callback)
                    completer.set(null)
                } catch(e: RuntimeException) {
                    completer.setException(e)
                }
            }
            18 -> {
                // AutoFocusTracker (startFocusAndMetering)
                val callAdapter = firstArg as AutoFocusTracker
                val dataArrayList = secondArg as CallbackToFutureAdapter.Completer<Any?>
                val optionsFuture = thirdArg as ImageCacheFactory2
                // An inactive camera fails the future at once, and none of the pending focus state
                // below is touched.
                if (!callAdapter.isActive) {
                    dataArrayList.setException(OperationCanceledException("Camera is not active."))
                } else {
                    // zoomCrop is read once and passed to all three metering lookups.
                    val zoomCrop: Rect = (callAdapter.cameraControl.zoomControl.cropRegionProvider as CropRegionProvider).getCropSensorRegion()
                    val metaOutcome: Rational?
                    if (callAdapter.previewAspectRatio != null) {
                        metaOutcome = callAdapter.previewAspectRatio
                    } else {
                        val crop = (callAdapter.cameraControl.zoomControl.cropRegionProvider as CropRegionProvider).getCropSensorRegion()
                        metaOutcome = Rational(crop.width(), crop.height())
                    }

                    // A missing CONTROL_MAX_REGIONS_AF entry counts as 0 regions, and the AE and
                    // AWB lookups below use the same fallback.
                    val afPointsList = callAdapter.getMeteringRectangles(
                        optionsFuture.afPoints as List<*>,
                        (callAdapter.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?) ?: 0,
                        metaOutcome,
                        zoomCrop,
                        1
                    ) as List<MeteringRectangle>
                    val aeRectList = callAdapter.getMeteringRectangles(
                        optionsFuture.aePoints as List<*>,
                        (callAdapter.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?) ?: 0,
                        metaOutcome,
                        zoomCrop,
                        2
                    ) as List<MeteringRectangle>
                    val awbRectList = callAdapter.getMeteringRectangles(
                        optionsFuture.awbPoints as List<*>,
                        (callAdapter.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?) ?: 0,
                        metaOutcome,
                        zoomCrop,
                        4
                    ) as List<MeteringRectangle>
                    // The request is refused only when all three lists come back empty; one
                    // non-empty list is enough to go on.
                    if (afPointsList.isEmpty() && aeRectList.isEmpty() && awbRectList.isEmpty()) {
                        dataArrayList.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val camera = callAdapter.cameraControl
                        val futureName = callAdapter.focusResultListener
                        (camera.resultCallbacks.listeners as HashSet<Any?>).remove(futureName)
                        callAdapter.focusCompleter?.let {
                            it.d(OperationCanceledException("Cancelled by another startFocusAndMetering()"))
                            callAdapter.focusCompleter = null
                        }
                        (callAdapter.cameraControl.resultCallbacks.listeners as HashSet<Any?>).remove(null)
                        // A pending auto-cancel is cancelled with interrupt allowed and cleared
                        // before the new completer is stored.
                        if (callAdapter.autoCancelHandle != null) {
                            callAdapter.autoCancelHandle!!.cancel(true)
                            callAdapter.autoCancelHandle = null
                        }
                        callAdapter.focusCompleter = dataArrayList
                        val toCancelAfPoints = afPointsList.toTypedArray()
                        val toCancelAePoints = aeRectList.toTypedArray()
                        val toCancelAwbPoints = awbRectList.toTypedArray()
                        
                        val exec = callAdapter.scheduler
                        val fbCamera = callAdapter.cameraControl
                        val futureName2 = callAdapter.focusResultListener
                        (fbCamera.resultCallbacks.listeners as HashSet<Any?>).remove(futureName2)
                        // Both timers of the earlier request are cancelled and cleared here, so
                        // neither stays scheduled once the new request starts.
                        if (callAdapter.autoCancelHandle != null) {
                            callAdapter.autoCancelHandle!!.cancel(true)
                            callAdapter.autoCancelHandle = null
                        }
                        if (callAdapter.focusTimeoutHandle != null) {
                            callAdapter.focusTimeoutHandle!!.cancel(true)
                            callAdapter.focusTimeoutHandle = null
                        }

                        // The three rectangle arrays are stored on the tracker, replacing those of
                        // the previous request.
                        callAdapter.afRectangles = toCancelAfPoints
                        callAdapter.aeRectangles = toCancelAePoints
                        callAdapter.awbRectangles = toCancelAwbPoints

                        val startTimeNanos: Long
                        // With AF rectangles present, autofocus is marked requested and not
                        // completed, and then triggered; with none, it counts as completed at
                        // once. In both cases the update id comes from nextUpdateId, and in the
                        // first case it is taken before triggerAutoFocus.
                        if (toCancelAfPoints.size > 0) {
                            callAdapter.autoFocusRequested = true
                            callAdapter.autoFocusCompleted = false
                            startTimeNanos = fbCamera.nextUpdateId()
                            callAdapter.triggerAutoFocus(true)
                        } else {
                            callAdapter.autoFocusRequested = false
                            callAdapter.autoFocusCompleted = true
                            startTimeNanos = fbCamera.nextUpdateId()
                        }

                        callAdapter.focusState = 0

                        // The listener records whether getSupportedAfMode(1) returns 1, together
                        // with the update id taken above.
                        val afAutoModeSuccess = fbCamera.getSupportedAfMode(1) == 1
                        val result = FocusResultListener().apply {
                            this.tracker = callAdapter
                            this.afAutoModeSupported = afAutoModeSuccess
                            this.updateId = startTimeNanos
                        }
                        callAdapter.focusResultListener = result
                        // The listener is stored on the tracker before it is added to the camera,
                        // so a later request can remove it by that reference, as done above.
                        fbCamera.addCaptureResultListener(result)

                        // The sequence is bumped once, and both scheduled tasks below get that
                        // same value; for example, 4 becomes 5 for the timeout task and the
                        // auto-cancel task alike.
                        callAdapter.focusSequence += 1
                        val cancelFocusRunnable = FocusTimeoutTask(1).apply {
                            this.tracker = callAdapter
                            this.sequence = callAdapter.focusSequence.toLong()
                        }

                        // The timeout task is scheduled on every accepted request, 5000 ms from
                        // this point.
                        callAdapter.focusTimeoutHandle = exec.schedule(
                            cancelFocusRunnable,
                            5000L,
                            TimeUnit.MILLISECONDS
                        )
                        
                        // An auto-cancel task is scheduled only for a positive duration; 0 or less
                        // schedules none.
                        val durationMillis = optionsFuture.autoCancelDurationMs
                        if (durationMillis > 0L) {
                            val autoCancelAfRunnable = FocusTimeoutTask(2).apply {
                                this.tracker = callAdapter
                                this.sequence = callAdapter.focusSequence.toLong()
                            }
                            callAdapter.autoCancelHandle = exec.schedule(
                                autoCancelAfRunnable,
                                durationMillis,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }
            21 -> {
                // LiveLocationUpdateHandler
                val online = firstArg as LiveLocationUpdateHandler
                val arrList = secondArg as ArrayList<*>
                val stopsArray = thirdArg as ArrayList<*>
                // Forwards the handler and both lists to the static sendLiveLocationUpdate in the
                // same order.
                LiveLocationUpdateHandler.sendLiveLocationUpdate(online, arrList, stopsArray)
            }
            16 -> {
                // EnhancedIntentService
                val intentService = firstArg as EnhancedIntentService
                val intent = secondArg as Intent
                val completion = thirdArg as TaskCompletionSource<Void>
                EnhancedIntentService.a(intentService, intent, completion)
            }
            7 -> {
                // DracoonDetailsActivity: create a download share
                val clientRef = firstArg as ObjectRef<Any?>
                val downloadShareRequest = secondArg as CreateDownloadShareRequest
                val activity = thirdArg as DracoonDetailsActivity
                
                // The share is created on whatever thread runs this task. Only the follow-up step,
                // TaskRunnable 2 with the share and the activity, is moved to the main thread.
                // clientRef.element must hold a DracoonClient, or the cast fails.
                val downloadShare = (clientRef.element as DracoonClient).shares().createDownloadShare(downloadShareRequest)
                val showShare = TaskRunnable(2)
                showShare.firstArg = downloadShare
                showShare.secondArg = activity
                activity.appExecutors.mainThread().execute(showShare)
            }
            // else branch of unnamed.TaggedRunnable: another version's share-intent media queueing for PreviewFragment (PreviewUpdateTask exists nowhere; PreviewFragment.itemsToSend and this ItemToSend constructor do not exist; PreviewFragment.kt queues shared items in its own diskIO lambda). Every construction that must compile passes a label with its own case: TaggedRunnable(6) DracoonDetailsActivity.kt:76, TaggedRunnable(20) unnamed/ChatListFragment.java:443; the only other sites, 23/24 in MediaSourceEventForwarder.java, stay out (stay-out.txt).
            27 -> {
                // ComponentActivity: remove the picture-in-picture and user leave hint listeners
                val comp = firstArg as androidx.activity.ComponentActivity
                val listener = secondArg as SwitchingConsumer
                val listener2 = thirdArg as CallbackRunnable
                // Both listeners are removed from the same activity. The first is cast to a
                // Consumer of PictureInPictureModeChangedInfo so that the matching remove method
                // is chosen.
                comp.removeOnPictureInPictureModeChangedListener(listener as androidx.core.util.Consumer<androidx.core.app.PictureInPictureModeChangedInfo>)
                comp.removeOnUserLeaveHintListener(listener2)
            }
            else -> {
                // queue the shared media files for the preview
                val attachment = firstArg as Bundle
                val context = secondArg as Context
                val fragment = thirdArg as PreviewFragment
                val uris: List<Uri>? =
                        attachment.getParcelableArrayList("media-files")
                // A missing "media-files" list skips the loop entirely.
                if (uris != null) {
                    for (uri in uris) {
                        val file = FileHelper.getFileFromUri(context, uri)
                        val mime = AppUtils.getMimeType(
                                context,
                                uri
                        )
                        // The mime checks run in order: an image type containing gif gives 3 as
                        // the first ItemToSend argument, other images give 1, video gives 2, and
                        // anything else, including an unknown mime, gives 4. For example,
                        // image/gif gives 3 and image/png gives 1.
                        if (mime != null && mime.contains("image")) {
                            if (AppUtils.getMimeType(
                                            context,
                                            uri
                                    )
                                            ?.contains("gif") == true
                            ) {
                                val photo =
                                        ItemToSend(
                                                3,
                                                file,
                                                null,
                                                fragment.chatId,
                                                null,
                                                null,
                                                108
                                        )
                                fragment.itemsToSend.add(photo)
                            } else {
                                val photo =
                                        ItemToSend(
                                                1,
                                                file,
                                                null,
                                                fragment.chatId,
                                                null,
                                                null,
                                                108
                                        )
                                fragment.itemsToSend.add(photo)
                            }
                        } else if (AppUtils.getMimeType(
                                        context,
                                        uri
                                )
                                        ?.contains("video") == true
                        ) {
                            val photo =
                                    ItemToSend(
                                            2,
                                            file,
                                            null,
                                            fragment.chatId,
                                            null,
                                            null,
                                            108
                                    )
                            fragment.itemsToSend.add(photo)
                        } else {
                            // Only this fallback builds the File from uri.path instead of the
                            // FileHelper result, and a null path throws NullPointerException
                            // through requireNonNull.
                            val photo =
                                    ItemToSend(
                                            4,
                                            File(Objects.requireNonNull(uri.path)),
                                            null,
                                            fragment.chatId,
                                            null,
                                            null,
                                            108
                                    )
                            fragment.itemsToSend.add(photo)
                        }
                    }
                }
                val refreshPreview = PreviewUpdateTask(0)
                refreshPreview.fragment = fragment
                fragment.appExecutors.mainThread().execute(refreshPreview)
            }
        }
    }
}
