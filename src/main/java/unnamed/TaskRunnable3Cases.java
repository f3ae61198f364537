// Library-internal cases moved out of unnamed.TaskRunnable3: copies of Compose content-capture, SequentialExecutor, CameraX audio source and media3 shuffle-order internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import androidx.camera.video.internal.audio.AudioSourceAccessException;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.CallActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.twandroid.CacheFilesHandler;
import com.melronix.twandroid.Melronix;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * Runs one of several unrelated tasks picked by label, each case casting the untyped slots first
 * and second to its own expected types; every case that finishes returns null, and a label with no
 * case does too.
 */
final class TaskRunnable3Cases {
   /**
    * First argument of the chosen case; its runtime type must match that case's cast, or invoke
    * throws ClassCastException.
    */
   Object first;
   /**
    * Second argument of the chosen case, under the same casting rule as first.
    */
   Object second;
   Object invoke(int label) {
      switch (label) {
            case 15:
                GestureHandler errorHandler = (GestureHandler) this.first;
                Throwable error = (Throwable) this.second;
                // Throws NullPointerException when first is null, before anything is logged.
                errorHandler.getClass();
                ChatUtils.error("Recorder", "Error occurred after audio source started.", error);
                // Only an AudioSourceAccessException reaches the error consumer; any other error
                // is logged and goes no further.
                if (error instanceof AudioSourceAccessException) {
                    ((androidx.camera.video.c) errorHandler.errorConsumer).accept(error);
                    return null;
                }
                return null;
            case 1:
                // Both slots are passed straight to applyTranslations without a check.
                TranslationHelper.applyTranslations((androidx.compose.ui.contentcapture.b) this.first, (LongSparseArray) this.second);
                return null;
            case 7:
                SequentialExecutor sequentialExecutor = (SequentialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally block makes scheduleNext run even when runnable throws; the
                // exception still propagates after it.
                try {
                    runnable.run();
                } finally {
                    sequentialExecutor.scheduleNext();
                }
                return null;
            case 16:
                androidx.camera.video.internal.audio.d audioSource = (androidx.camera.video.internal.audio.d) this.first;
                BufferProvider bufferProvider = (BufferProvider) this.second;
                // Ordinals 0 and 1 go on to the provider check, ordinal 2 reports a failure, and
                // any higher ordinal returns without effect.
                int ordinal = audioSource.g.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        Failures.report("AudioSource is released");
                    }
                    return null;
                } else if (audioSource.l == bufferProvider) {
                    return null;
                } else {
                    audioSource.b(bufferProvider);
                    return null;
                }
            case 17:
                androidx.camera.video.internal.audio.d audioSource2 = (androidx.camera.video.internal.audio.d) this.first;
                GestureHandler recorderAvailableDurationCallback = (GestureHandler) this.second;
                ((androidx.camera.video.h) recorderAvailableDurationCallback.recorder).g0 = audioSource2.t;
                return null;
            case 22:
                PlaybackState playbackState = (PlaybackState) this.first;
                // The new order is stored back into playbackState before the update runnable is
                // built, so the state and the runnable hold the same value.
                Object shuffleOrder = ((ShuffleOrderFunction) this.second).applyTo(playbackState.shuffleOrder);
                playbackState.shuffleOrder = shuffleOrder;
                StateUpdate actualRunnable = new StateUpdate(1);
                actualRunnable.owner = playbackState;
                actualRunnable.value = shuffleOrder;
                // Orders the writes to owner and value before actualRunnable is handed to another
                // thread through post.
                VarHandle.storeStoreFence();
                HandlerWrapper handlerWrapper = (HandlerWrapper) playbackState.handlerWrapper;
                // Posts only while the looper's thread is alive; otherwise the new order stays in
                // playbackState and no update runnable is queued.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(actualRunnable);
                    return null;
                }
                return null;
            case 0:
                AccessCodeDialog dialog = (AccessCodeDialog) this.second;
                // Input that is not exactly 6 characters long is ignored; only a complete code
                // leads to any check.
                if (((String) this.first).length() == 6) {
                    // Setup mode accepts the entered code as the new code without validating it.
                    if (dialog.setupMode) {
                        AccessCodeDialog.acceptNewCode(dialog);
                        return null;
                    } else if (dialog.changeMode) {
                        if (dialog.firstCodeValidated) {
                            AccessCodeDialog.acceptNewCode(dialog);
                            return null;
                        } else {
                            if (Melronix.getInstance().validateAccessCode((String) this.first)) {
                                dialog.firstCodeValidated = true;
                                dialog.requestNewCode();
                            } else {
                                // A wrong current code clears the input with true and posts task
                                // kind 2 to the main thread 400 ms later.
                                dialog.resetInput(true);
                                Looper mainLooper = Looper.getMainLooper();
                                Handler handler = new Handler(mainLooper);
                                PendingTask task = new PendingTask(2);
                                task.target = dialog;
                                VarHandle.storeStoreFence();
                                handler.postDelayed(task, 400L);
                            }
                        }
                    } else {
                        // Normal mode: a valid code marks the dialog validated, optionally
                        // disables the access code, then calls onValidated.
                        if (Melronix.getInstance().validateAccessCode((String) this.first)) {
                            dialog.firstCodeValidated = true;
                            if (dialog.disableAfterValidation) {
                                Melronix.getInstance().disableAccessCode();
                            }
                            dialog.onValidated();
                        } else {
                            // Counts wrong entries: with two earlier failures i is 2, so i + 1 is
                            // 3, which reaches the limit and locks the input.
                            int i = dialog.wrongCodeCounter;
                            dialog.wrongCodeCounter = i + 1;
                            if (i + 1 >= 3) {
                                // Lockout disables the field, hides the keyboard, clears the input
                                // with false, runs task kind 3 on the disk I/O executor and posts
                                // task kind 4 to the main thread after 200 ms.
                                View view = dialog.editAccessCode;
                                if (view != null) {
                                    view.setEnabled(false);
                                    KeyboardHelper.hide(dialog);
                                    dialog.resetInput(false);
                                    Executor executor = dialog.appExecutors.diskIO();
                                    PendingTask task2 = new PendingTask(3);
                                    task2.target = dialog;
                                    VarHandle.storeStoreFence();
                                    executor.execute(task2);
                                    Looper mainLooper2 = Looper.getMainLooper();
                                    Handler handler2 = new Handler(mainLooper2);
                                    PendingTask task3 = new PendingTask(4);
                                    task3.target = dialog;
                                    VarHandle.storeStoreFence();
                                    handler2.postDelayed(task3, 200L);
                                } else {
                                    // editAccessCode is a late-initialized property; reaching this
                                    // branch means it was read before being set, and this call
                                    // throws.
                                    Intrinsics.throwUninitializedPropertyAccessException("editAccessCode");
                                    // Never reached: the call above always throws.
                                    throw null;
                                }
                            } else {
                                dialog.resetInput(true);
                            }
                        }
                    }
                }
                return null;
            case 2:
                ObservedItem item = (ObservedItem) this.first;
                ItemConsumer consumer = (ItemConsumer) this.second;
                // Hands the item to the consumer as is; no null check.
                consumer.accept(item);
                return null;
            case 9:
                CodecSession codecSession = (CodecSession) this.first;
                TaskDispatcher pendingTask = (TaskDispatcher) this.second;
                ((AudioCodec) codecSession.codec).release();
                CodecState codecState = (CodecState) codecSession.state;
                synchronized (codecState.lock) {
                    codecState.reset();
                    pendingTask.run();
                }
                return null;
            case 11:
                Context applicationContext = (Context) this.first;
                InitializationCompleter initializationCompleter = (InitializationCompleter) this.second;
                // The audio service goes into the static field before complete() is called, so it
                // is set by the time completion is signalled.
                ContextModule.audioManager = (AudioManager) applicationContext.getSystemService("audio");
                initializationCompleter.complete();
                return null;
            case 12:
                AudioRecorder recorder = (AudioRecorder) this.first;
                RecorderCallback callback = (RecorderCallback) this.second;
                // The outer catch covers Errors and anything thrown from the inner handler: it
                // still resets, releases and clears recorder, then rethrows.
                try {
                    try {
                        MediaRecorder mediaRecorder = recorder.recorder;
                        // A null recorder throws NullPointerException, a RuntimeException, so it
                        // takes the failure path below.
                        Objects.requireNonNull(mediaRecorder);
                        mediaRecorder.stop();
                        Executor executor2 = recorder.executors.mainThread();
                        // On success task kind 0 goes to the main-thread executor with the
                        // callback; the failure path sends kind 1 with the same callback.
                        RecorderResultTask task4 = new RecorderResultTask(0);
                        task4.callback = callback;
                        VarHandle.storeStoreFence();
                        executor2.execute(task4);
                        // Exceptions from reset and release are ignored so the recorder field is
                        // cleared even if teardown fails.
                        try {
                            MediaRecorder mediaRecorder2 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder2);
                            mediaRecorder2.reset();
                            MediaRecorder mediaRecorder3 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder3);
                            mediaRecorder3.release();
                        } catch (Exception e) {
                        }
                        recorder.recorder = null;
                        return null;
                    } catch (RuntimeException e2) {
                        Logger.error("h30", "Media recorder stop failed %s", String.valueOf(e2.getMessage()));
                        String path = recorder.outputPath;
                        // A null outputPath yields no file, so the delete is skipped.
                        File file = path != null ? new File(path) : null;
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                        Executor executor3 = recorder.executors.mainThread();
                        RecorderResultTask task5 = new RecorderResultTask(1);
                        task5.callback = callback;
                        VarHandle.storeStoreFence();
                        executor3.execute(task5);
                        try {
                            MediaRecorder mediaRecorder4 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder4);
                            mediaRecorder4.reset();
                            MediaRecorder mediaRecorder5 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder5);
                            mediaRecorder5.release();
                        } catch (Exception e3) {
                        }
                        recorder.recorder = null;
                        return null;
                    }
                } catch (Throwable th) {
                    try {
                        MediaRecorder mediaRecorder6 = recorder.recorder;
                        Objects.requireNonNull(mediaRecorder6);
                        mediaRecorder6.reset();
                        MediaRecorder mediaRecorder7 = recorder.recorder;
                        Objects.requireNonNull(mediaRecorder7);
                        mediaRecorder7.release();
                    } catch (Exception e4) {
                    }
                    recorder.recorder = null;
                    throw th;
                }
            case 13:
                ProxyDispatcher proxyDispatcher = (ProxyDispatcher) this.second;
                String query = (String) this.first;
                ContactsLookup contactsLookup = (ContactsLookup) proxyDispatcher.delegate;
                int apiLevel = ApiLevel.value;
                SessionController sessionController = contactsLookup.client.sessionController;
                ContactsRequest lookupContactsRequest = sessionController.createLookupContactsRequest();
                // The kind 3 callback is given both the request and the query before it is
                // published to send; 1012 is passed to send unchanged.
                ConsumerDispatcher lookupContactsResponseCallback = new ConsumerDispatcher(3);
                lookupContactsResponseCallback.request = lookupContactsRequest;
                lookupContactsResponseCallback.query = query;
                VarHandle.storeStoreFence();
                sessionController.send(lookupContactsRequest, 1012, lookupContactsResponseCallback);
                return null;
            case 14:
                ProxyDispatcher proxyDispatcher2 = (ProxyDispatcher) this.first;
                SuspendTask function2 = (SuspendTask) this.second;
                ContactsLookup contactsLookup2 = (ContactsLookup) proxyDispatcher2.delegate;
                int apiLevel2 = ApiLevel.value;
                // Hands function2 to CoroutineHelper.launch together with the lookup client's
                // scope.
                CoroutineHelper.launch(contactsLookup2.client.scope, function2);
                return null;
            case 26:
                String userId = (String) this.first;
                CallActivity callActivity = (CallActivity) this.second;
                CallActivityCompanion companion = CallActivity.Companion;
                // The timer starts and the call state is shown only when userId is the current
                // user and action is 1; any other combination hides the call state.
                if (userId.equals(Melronix.getThisUserId()) && callActivity.action == 1) {
                    CallHelper callHelper = callActivity.callHelper;
                    if (callHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callHelper");
                        throw null;
                    }
                    (callHelper.timerThread = new CallTimerThread(callHelper)).start();
                    callActivity.showCallState = true;
                    View view3 = callActivity.callState;
                    if (view3 != null) {
                        // 0 is View.VISIBLE.
                        view3.setVisibility(0);
                        return null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callState");
                        throw null;
                    }
                }
                callActivity.showCallState = false;
                View view4 = callActivity.callState;
                if (view4 != null) {
                    // 8 is View.GONE.
                    view4.setVisibility(8);
                    return null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callState");
                    throw null;
                }
      }
      // Labels without a case end here with null.
      return null;
   }
}

// More cases moved out of unnamed.TaskRunnable3: an async-task library's call/deliver steps (3, 4, 5, 6 and the (Producer, Object) constructor; built only by unnamed.TaskExecutor, a library executor wrapper, and by case 3 itself) and webrtc's audio-route update (19, no site). They stay out of the build (README).
final class TaskRunnable3MoreCases {
    /**
     * Producer for labels 3 to 6, or the registry for label 19.
     */
    Object first;
    /**
     * Call input, result, error or device, depending on the label.
     */
    Object second;
    /**
     * The two-argument constructor sets it to 4; the label passed to invoke still picks the case.
     */
    int kind;
    Object invoke(int label) {
        switch (label) {
            case 3:
                // Runs the callable on the current thread; its result or failure always goes
                // through callbackExecutor rather than reaching the producer directly.
                AsyncCall asyncCall = (AsyncCall) this.first;
                Producer producer = (Producer) this.second;
                Executor callbackExecutor = asyncCall.callbackExecutor;
                try {
                    Object result = asyncCall.callable.call();
                    // An interrupt that arrives during call turns into InterruptedException, so
                    // the result is dropped instead of delivered.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // Wraps producer and result in a new task and hands it to callbackExecutor for
                    // delivery.
                    callbackExecutor.execute(new TaskRunnable3(producer, result));
                } catch (ExecutionException e) {
                    Log.e(AsyncCall.class.getName(), "Unable to perform async task, cancelling\u2026", e);
                    TaskRunnable3 cancelTask = new TaskRunnable3(5);
                    cancelTask.first = producer;
                    cancelTask.second = e;
                    VarHandle.storeStoreFence();
                    callbackExecutor.execute(cancelTask);
                } catch (InterruptedIOException | InterruptedException e) {
                    // An interrupted task delivers nothing.
                } catch (Throwable e) {
                    TaskRunnable3 failTask = new TaskRunnable3(6);
                    failTask.first = producer;
                    failTask.second = e;
                    VarHandle.storeStoreFence();
                    callbackExecutor.execute(failTask);
                }
                return null;
            // Labels 4, 5 and 6 each call deliver with exactly one non-null side: the value for 4,
            // the error for 5 and 6.
            case 4:
                ((Producer) this.first).deliver(this.second, null);
                return null;
            case 5:
                ((Producer) this.first).deliver(null, (ExecutionException) this.second);
                return null;
            case 6:
                ((Producer) this.first).deliver(null, (Throwable) this.second);
                return null;
            case 19:
                LoaderRegistry deviceRegistry = (LoaderRegistry) this.first;
                AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) this.second;
                AudioRouteListener routeListener = (AudioRouteListener) deviceRegistry.target;
                // With no listener in the registry's target, nothing happens.
                if (routeListener != null) {
                    RtcAudioDeviceWrapper rtcAudioDeviceWrapper = ((AudioController) ((ControllerRef) deviceRegistry.source).controller).deviceWrapper;
                    // The route changes only when the device differs from routedDevice by equals,
                    // so reporting the same device again does not build a new audio device.
                    if (rtcAudioDeviceWrapper != null && !audioDeviceInfo2.equals((AudioDeviceInfo) rtcAudioDeviceWrapper.routedDevice)) {
                        rtcAudioDeviceWrapper.routedDevice = audioDeviceInfo2;
                        // routedDevice is stored first, then a device built from the wrapper's
                        // context and config and the new AudioDeviceInfo is passed to update.
                        rtcAudioDeviceWrapper.update(AudioDeviceFactory.create((Context) rtcAudioDeviceWrapper.context, (AudioConfig) rtcAudioDeviceWrapper.audioConfig, audioDeviceInfo2));
                        return null;
                    }
                    return null;
                }
                return null;
        }
        return null;
    }
    /**
     * Stores producer and obj with kind 4, so case 4 delivers obj as a result with a null error.
     */
    public TaskRunnable3MoreCases(Producer producer, Object obj) {
        this.kind = 4;
        this.first = producer;
        this.second = obj;
    }
}

// More cases moved out of unnamed.TaskRunnable3. 25 (CacheFilesHandler.purge(File, SharedPreferences): another
// version, CacheFilesHandler has only remove(); no site) and 28 (CallHelper.getCallRepository / endCall(mode, id): another
// version, no site); default (else branch): a camera focus-listener registry's removal (FocusUtils/FocusListenerRegistry exist
// nowhere), reached only by labels 3 (unnamed.TaskExecutor) and 15 (unnamed.AudioBufferStateListener), neither in the build.
final class TaskRunnable3Session7Cases {
    Object first;
    Object second;
    Object invoke(int label) {
        switch (label) {
            case 25:
                CacheFilesHandler.purge((File) this.first, (SharedPreferences) this.second);
                return null;
            case 28:
                CallHelper helper = (CallHelper) this.second;
                String chatId = (String) this.first;
                // With no active call for chatId nothing changes; otherwise the stored record is
                // deleted before endCall gets that call's mode and id.
                IActiveCall activeCall = helper.getCallRepository().getCallForChat(chatId);
                if (activeCall != null) {
                    helper.getCallRepository().deleteActiveCallForChat(chatId);
                    helper.endCall(activeCall.getCallMode(), activeCall.getCallId());
                    return null;
                }
                return null;
            // Every label other than 25 and 28 lands here, so first must be a FocusUtils or the
            // cast throws.
            default:
                FocusUtils focusUtils = (FocusUtils) this.first;
                FocusListener autoFocusState = (FocusListener) this.second;
                // The listener is removed from both the set and the map of the registry; an absent
                // listener leaves both unchanged.
                FocusListenerRegistry focusRegistry = focusUtils.focusRegistry;
                ((HashSet) focusRegistry.listeners).remove(autoFocusState);
                ((ArrayMap) focusRegistry.listenerMap).remove(autoFocusState);
                break;
        }
        // Reached by case 25 and the default branch; case 28 returns earlier.
        return null;
    }
}
