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
 * Runs one of several unrelated tasks chosen by kind; first and second carry that task's two
 * arguments, and their types depend on kind, so a wrong pairing fails with a ClassCastException at
 * run time.
 */
public final class TaskRunnable3 implements Runnable {
    public final int kind;

    public Object first;

    public Object second;

    public TaskRunnable3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccessCodeDialog dialog = (AccessCodeDialog) this.second;
                // Input shorter or longer than six characters does nothing, so partial entry never
                // triggers validation or counts as a wrong attempt.
                if (((String) this.first).length() == 6) {
                    if (dialog.setupMode) {
                        AccessCodeDialog.acceptNewCode(dialog);
                        return;
                    } else if (dialog.changeMode) {
                        // In change mode the current code must be validated before a new one is
                        // accepted; the first six digits check the old code, the next six set the
                        // new code.
                        if (dialog.firstCodeValidated) {
                            AccessCodeDialog.acceptNewCode(dialog);
                            return;
                        } else {
                            if (Melronix.getInstance().validateAccessCode((String) this.first)) {
                                dialog.firstCodeValidated = true;
                                dialog.requestNewCode();
                            } else {
                                dialog.resetInput(true);
                                Looper mainLooper = Looper.getMainLooper();
                                Handler handler = new Handler(mainLooper);
                                PendingTask task = new PendingTask(2);
                                task.target = dialog;
                                // The fence publishes the target field before the task is handed
                                // to another thread.
                                VarHandle.storeStoreFence();
                                // The reset after a wrong old code is delayed by 400 ms on the
                                // main thread.
                                handler.postDelayed(task, 400L);
                            }
                        }
                    } else {
                        if (Melronix.getInstance().validateAccessCode((String) this.first)) {
                            dialog.firstCodeValidated = true;
                            if (dialog.disableAfterValidation) {
                                Melronix.getInstance().disableAccessCode();
                            }
                            dialog.onValidated();
                        } else {
                            // The counter is raised before the check, so the third wrong entry in
                            // a row (0, 1, 2 become 1, 2, 3) locks the input.
                            int i = dialog.wrongCodeCounter;
                            dialog.wrongCodeCounter = i + 1;
                            if (i + 1 >= 3) {
                                View view = dialog.editAccessCode;
                                if (view != null) {
                                    view.setEnabled(false);
                                    KeyboardHelper.hide(dialog);
                                    dialog.resetInput(false);
                                    // The disk task and a main-thread task 200 ms later both run
                                    // after the field is disabled, so no further code can be typed
                                    // meanwhile.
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
                                    // A null editAccessCode means the view was never bound; this
                                    // throws instead of silently continuing.
                                    Intrinsics.throwUninitializedPropertyAccessException("editAccessCode");
                                    throw null;
                                }
                            } else {
                                dialog.resetInput(true);
                            }
                        }
                    }
                }
                return;
            case 2:
                ObservedItem item = (ObservedItem) this.first;
                ItemConsumer consumer = (ItemConsumer) this.second;
                consumer.accept(item);
                return;
            case 3:
                AsyncCall asyncCall = (AsyncCall) this.first;
                Producer producer = (Producer) this.second;
                Executor callbackExecutor = asyncCall.callbackExecutor;
                try {
                    Object result = asyncCall.callable.call();
                    // A result computed while the thread was interrupted is dropped, as if the
                    // task had been cancelled.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // The two-argument constructor builds a kind 4 task that delivers the result
                    // with no error.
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
                return;
            case 4:
                ((Producer) this.first).deliver(this.second, null);
                return;
            case 5:
                ((Producer) this.first).deliver(null, (ExecutionException) this.second);
                return;
            case 6:
                ((Producer) this.first).deliver(null, (Throwable) this.second);
                return;
            case 8:
                NotificationRegistrationListener listener = (NotificationRegistrationListener) this.first;
                IBackend.RegisterForNotificationFailureReason registerForNotificationFailureReason = (IBackend.RegisterForNotificationFailureReason) this.second;
                if (listener != null) {
                    MainNotificationListener mainListener = (MainNotificationListener) listener;
                    MainActivity mainActivity = mainListener.activity;
                    // The dialog is shown only for a closed connector and only while the activity
                    // is still alive; other failure reasons are ignored.
                    if (!mainActivity.isFinishing() && registerForNotificationFailureReason == IBackend.RegisterForNotificationFailureReason.CLOSED_CONNECTOR) {
                        int defaultFlag = MainActivity.DEFAULT_FLAG;
                        mainActivity.showConnectorBlockedDialog();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                CodecSession codecSession = (CodecSession) this.first;
                TaskDispatcher pendingTask = (TaskDispatcher) this.second;
                ((AudioCodec) codecSession.codec).release();
                CodecState codecState = (CodecState) codecSession.state;
                synchronized (codecState.lock) {
                    codecState.reset();
                    pendingTask.run();
                }
                return;
            case 10:
                LoaderRegistry registry = (LoaderRegistry) this.first;
                ArrayList media = (ArrayList) this.second;
                ChatScreen attachmentActivity = (ChatScreen) registry.screen;
                ChatActivity chatActivity = (ChatActivity) attachmentActivity;
                chatActivity.getClass();
                Logger.trace("ChatActivity", "Asset compression finished");
                View uploadProgressBar = chatActivity.uploadProgressBar;
                MainThreadRunnable sendCompressedStuff = new MainThreadRunnable(6);
                sendCompressedStuff.activity = chatActivity;
                VarHandle.storeStoreFence();
                // The send step is posted to the progress bar's view queue, so it runs on the UI
                // thread after this task returns.
                uploadProgressBar.post(sendCompressedStuff);

                attachmentActivity.sendAttachments(media, IAttachment.AttachmentType.VIDEO);
                return;
            case 11:
                Context applicationContext = (Context) this.first;
                InitializationCompleter initializationCompleter = (InitializationCompleter) this.second;
                // The audio manager must be stored before completing, since waiters on the
                // completer may read it right away.
                ContextModule.audioManager = (AudioManager) applicationContext.getSystemService("audio");
                initializationCompleter.complete();
                return;
            case 12:
                AudioRecorder recorder = (AudioRecorder) this.first;
                RecorderCallback callback = (RecorderCallback) this.second;
                try {
                    try {
                        MediaRecorder mediaRecorder = recorder.recorder;
                        Objects.requireNonNull(mediaRecorder);
                        // stop can throw a RuntimeException, for example when nothing was
                        // recorded; that path deletes the partial file and reports failure.
                        mediaRecorder.stop();
                        Executor executor2 = recorder.executors.mainThread();
                        RecorderResultTask task4 = new RecorderResultTask(0);
                        task4.callback = callback;
                        VarHandle.storeStoreFence();
                        executor2.execute(task4);
                        try {
                            MediaRecorder mediaRecorder2 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder2);
                            // Reset and release errors are swallowed on every path, and the
                            // recorder field is always cleared, so the recorder is never reused.
                            mediaRecorder2.reset();
                            MediaRecorder mediaRecorder3 = recorder.recorder;
                            Objects.requireNonNull(mediaRecorder3);
                            mediaRecorder3.release();
                        } catch (Exception e) {
                        }
                        recorder.recorder = null;
                        return;
                    } catch (RuntimeException e2) {
                        Logger.error("h30", "Media recorder stop failed %s", String.valueOf(e2.getMessage()));
                        String path = recorder.outputPath;
                        // A missing path or absent file skips the deletion.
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
                        return;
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
                ConsumerDispatcher lookupContactsResponseCallback = new ConsumerDispatcher(3);
                lookupContactsResponseCallback.request = lookupContactsRequest;
                lookupContactsResponseCallback.query = query;
                VarHandle.storeStoreFence();
                // The lookup response is matched to this request and query by the callback object.
                sessionController.send(lookupContactsRequest, 1012, lookupContactsResponseCallback);
                return;
            case 14:
                ProxyDispatcher proxyDispatcher2 = (ProxyDispatcher) this.first;
                SuspendTask function2 = (SuspendTask) this.second;
                ContactsLookup contactsLookup2 = (ContactsLookup) proxyDispatcher2.delegate;
                int apiLevel2 = ApiLevel.value;
                CoroutineHelper.launch(contactsLookup2.client.scope, function2);
                return;
            case 15:
                GestureHandler errorHandler = (GestureHandler) this.first;
                Throwable error = (Throwable) this.second;
                errorHandler.getClass();
                ChatUtils.error("Recorder", "Error occurred after audio source started.", error);
                // Only an audio source access error reaches the consumer; other errors are just
                // logged.
                if (error instanceof AudioSourceAccessException) {
                    ((androidx.camera.video.c) errorHandler.errorConsumer).accept(error);
                    return;
                }
                return;
            case 18:
                LoaderRegistry routingRegistry = (LoaderRegistry) this.first;
                // A null routed device means no route is known yet, so nothing is posted.
                AudioDeviceInfo audioDeviceInfo = ((AudioRouting) this.second).getRoutedDevice();
                if (audioDeviceInfo != null) {
                    Handler handler3 = (Handler) routingRegistry.handler;
                    TaskRunnable3 task6 = new TaskRunnable3(19);
                    task6.first = routingRegistry;
                    task6.second = audioDeviceInfo;
                    VarHandle.storeStoreFence();
                    handler3.post(task6);
                    return;
                }
                return;
            case 19:
                LoaderRegistry deviceRegistry = (LoaderRegistry) this.first;
                AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) this.second;
                AudioRouteListener routeListener = (AudioRouteListener) deviceRegistry.target;
                if (routeListener != null) {
                    RtcAudioDeviceWrapper rtcAudioDeviceWrapper = ((AudioController) ((ControllerRef) deviceRegistry.source).controller).deviceWrapper;
                    // The audio device is rebuilt only when the route really changes, which avoids
                    // redundant updates for repeated callbacks.
                    if (rtcAudioDeviceWrapper != null && !audioDeviceInfo2.equals((AudioDeviceInfo) rtcAudioDeviceWrapper.routedDevice)) {
                        rtcAudioDeviceWrapper.routedDevice = audioDeviceInfo2;
                        rtcAudioDeviceWrapper.update(AudioDeviceFactory.create((Context) rtcAudioDeviceWrapper.context, (AudioConfig) rtcAudioDeviceWrapper.audioConfig, audioDeviceInfo2));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                LoginNavigator rendererOwner = (LoginNavigator) this.second;
                String backendUrl = (String) this.first;
                ((LoginRegisterViewModel) rendererOwner.listener).saveBackendUrl(backendUrl);
                return;
            case 21:
                LoginNavigator rendererOwner2 = (LoginNavigator) this.first;
                IOException error2 = (IOException) this.second;
                LoginRegisterViewModel viewModel = (LoginRegisterViewModel) rendererOwner2.listener;
                // The message is read but not shown; the dialog uses fixed resource strings.
                error2.getMessage();
                viewModel.setLoading(false);
                Application application = viewModel.application;
                String errorTitle = application.getString(R.string.error);
                String dialogTitle = StringFormat.withResource(errorTitle, application, R.string.dns_failure_dialog_title);
                String cloudName = application.getString(R.string.melronix_public_cloud);
                String manualLabel = StringFormat.withResource(cloudName, application, R.string.set_manually);
                LoginRegisterCallback loginRegisterCallback = new LoginRegisterCallback(13);
                loginRegisterCallback.loginRegisterScreen = viewModel;
                VarHandle.storeStoreFence();
                LoginRegisterCallback loginRegisterCallback2 = new LoginRegisterCallback(14);
                loginRegisterCallback2.loginRegisterScreen = viewModel;
                VarHandle.storeStoreFence();
                viewModel.updateDialog(new DialogContentEvent(loginRegisterCallback, loginRegisterCallback2, errorTitle, dialogTitle, cloudName, manualLabel, true));
                return;
            case 23:
                BaseContactsFragment contactsFragment = (BaseContactsFragment) this.first;
                View anchorView = (View) this.second;
                ArrayList list;
                // An empty query lists all contacts; otherwise the search controller is synced
                // before filtering.
                if (contactsFragment.searchQuery.length() == 0) {
                    list = contactsFragment.getAllContacts();
                } else {
                    contactsFragment.getSearchController().setQuery(contactsFragment.searchQuery);
                    list = contactsFragment.filterContacts(contactsFragment.searchQuery);
                }
                Executor executor4 = contactsFragment.getAppExecutors().mainThread();
                DeferredTask task7 = new DeferredTask(6);
                task7.firstArg = contactsFragment;
                task7.thirdArg = list;
                task7.secondArg = anchorView;
                VarHandle.storeStoreFence();
                executor4.execute(task7);
                return;
            case 24:
                BaseContactsFragment contactsFragment2 = (BaseContactsFragment) this.second;
                String constraint = (String) this.first;
                ArrayList contacts2 = contactsFragment2.filterContacts(constraint);
                Executor executor5 = contactsFragment2.getAppExecutors().mainThread();
                DeferredTask task8 = new DeferredTask(7);
                task8.firstArg = contactsFragment2;
                task8.secondArg = constraint;
                task8.thirdArg = contacts2;
                VarHandle.storeStoreFence();
                executor5.execute(task8);
                return;
            case 25:
                CacheFilesHandler.purge((File) this.first, (SharedPreferences) this.second);
                return;
            case 26:
                String userId = (String) this.first;
                CallActivity callActivity = (CallActivity) this.second;
                CallActivityCompanion companion = CallActivity.Companion;
                // The timer and call state appear only when this user joined and action is 1;
                // every other case hides the call state.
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
                        view3.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callState");
                        throw null;
                    }
                }
                callActivity.showCallState = false;
                View view4 = callActivity.callState;
                if (view4 != null) {
                    view4.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callState");
                    throw null;
                }
            case 27:
                ((JitsiMeetView) this.first).join((JitsiMeetConferenceOptions) this.second);
                return;
            case 28:
                CallHelper helper = (CallHelper) this.second;
                String chatId = (String) this.first;
                IActiveCall activeCall = helper.getCallRepository().getCallForChat(chatId);
                // With no active call for the chat this does nothing; otherwise the record is
                // deleted before the call is ended.
                if (activeCall != null) {
                    helper.getCallRepository().deleteActiveCallForChat(chatId);
                    helper.endCall(activeCall.getCallMode(), activeCall.getCallId());
                    return;
                }
                return;
            default:
                FocusUtils focusUtils = (FocusUtils) this.first;
                FocusListener autoFocusState = (FocusListener) this.second;
                FocusListenerRegistry focusRegistry = focusUtils.focusRegistry;
                ((HashSet) focusRegistry.listeners).remove(autoFocusState);
                ((ArrayMap) focusRegistry.listenerMap).remove(autoFocusState);
                return;
        }
    }

    public TaskRunnable3(Producer producer, Object obj) {
        this.kind = 4;
        this.first = producer;
        this.second = obj;
    }
}
