/*
 * Runnable that performs one of several unrelated UI and app tasks, chosen by kind, using two
 * untyped payload slots. Callers construct it with a kind, fill first and second, and hand it to a
 * handler, view or executor. run then casts the slots to the types that kind expects. Several
 * cases do their own work and then post a follow-up task to another queue, passing results along.
 * Kinds without a case make run return without doing anything.
 */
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

public final class TaskRunnable3 implements Runnable {
    public final int kind;

    /**
     * The meaning depends on kind. For example, it is the URL in kind 20 but the LoginNavigator in
     * kind 21, so slot order differs across kinds.
     */
    public Object first;

    public Object second;

    /**
     * Leaves first and second null. They must be set before run, since the handled cases
     * dereference them without null checks, except kind 8's listener.
     */
    public TaskRunnable3(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                TokenCallback listener = (TokenCallback) this.first;
                IBackend.RegisterForNotificationFailureReason registerForNotificationFailureReason = (IBackend.RegisterForNotificationFailureReason) this.second;
                // Only a closed-connector failure on a live activity shows a dialog. A null
                // listener, a finishing activity or any other reason is ignored.
                if (listener != null) {
                    MainNotificationListener mainListener = (MainNotificationListener) listener;
                    MainActivity mainActivity = mainListener.activity;
                    if (!mainActivity.isFinishing() && registerForNotificationFailureReason == IBackend.RegisterForNotificationFailureReason.CLOSED_CONNECTOR) {
                        mainActivity.showConnectorBlockedDialog();
                        return;
                    }
                    return;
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
                // The posted runnable runs later on the view's thread, so queueAttachments below
                // is called before it runs.
                MainThreadRunnable sendCompressedStuff = new MainThreadRunnable(6);
                sendCompressedStuff.activity = chatActivity;
                VarHandle.storeStoreFence();
                uploadProgressBar.post(sendCompressedStuff);

                // Every item in the list is queued as a video attachment.
                attachmentActivity.queueAttachments(media, IAttachment.AttachmentType.VIDEO);
                return;
            case 18:
                LoaderRegistry routingRegistry = (LoaderRegistry) this.first;
                AudioDeviceInfo audioDeviceInfo = ((AudioRouting) this.second).getRoutedDevice();
                // When no device is routed, nothing is posted. Otherwise the device goes to the
                // registry's handler in a kind 19 task.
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
            case 20:
                LoginNavigator rendererOwner = (LoginNavigator) this.second;
                String backendUrl = (String) this.first;
                ((LoginRegisterViewModel) rendererOwner.listener).saveBackendUrl(backendUrl);
                return;
            case 21:
                LoginNavigator rendererOwner2 = (LoginNavigator) this.first;
                IOException error2 = (IOException) this.second;
                LoginRegisterViewModel viewModel = (LoginRegisterViewModel) rendererOwner2.listener;
                error2.getMessage();
                // Loading is turned off first, then the dialog content is set, and only then is
                // the dialog made visible, so it appears with these texts.
                viewModel.setLoading(false);
                Application application = viewModel.application;
                String errorTitle = application.getString(R.string.error);
                String dialogTitle = StringFormat.withResource(errorTitle, application, R.string.dns_failure_dialog_title);
                String cloudName = application.getString(R.string.melronix_public_cloud);
                String manualLabel = StringFormat.withResource(cloudName, application, R.string.set_manually);
                // Two callbacks of kinds 13 and 14, each bound to this view model, go into the
                // dialog content together with the titles and labels.
                LoginRegisterCallback loginRegisterCallback = new LoginRegisterCallback(13);
                loginRegisterCallback.loginRegisterScreen = viewModel;
                VarHandle.storeStoreFence();
                LoginRegisterCallback loginRegisterCallback2 = new LoginRegisterCallback(14);
                loginRegisterCallback2.loginRegisterScreen = viewModel;
                VarHandle.storeStoreFence();
                viewModel.updateDialog(new DialogContentEvent(loginRegisterCallback, loginRegisterCallback2, errorTitle, dialogTitle, cloudName, manualLabel, true));
                viewModel.updateDialog(new DialogVisibility(true));
                return;
            case 23:
                BaseContactsFragment contactsFragment = (BaseContactsFragment) this.first;
                View anchorView = (View) this.second;
                ArrayList list;
                // An empty query loads every contact. Otherwise the fragment is told about the
                // query and the list is filtered by it.
                if (contactsFragment.searchQuery.length() == 0) {
                    list = contactsFragment.getAllContacts();
                } else {
                    contactsFragment.onSearchQueryChanged(contactsFragment.searchQuery);
                    list = contactsFragment.filterContacts(contactsFragment.searchQuery);
                }
                // The resulting list goes to the executor from getAppExecutors().mainThread() in a
                // kind 6 DeferredTask, together with the fragment and the anchor view.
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
                // Filters by the given constraint, then passes fragment, constraint and results on
                // in a kind 7 DeferredTask.
                ArrayList contacts2 = contactsFragment2.filterContacts(constraint);
                Executor executor5 = contactsFragment2.getAppExecutors().mainThread();
                DeferredTask task8 = new DeferredTask(7);
                task8.firstArg = contactsFragment2;
                task8.secondArg = constraint;
                task8.thirdArg = contacts2;
                VarHandle.storeStoreFence();
                executor5.execute(task8);
                return;
            case 27:
                ((JitsiMeetView) this.first).join((JitsiMeetConferenceOptions) this.second);
                return;
        }
    }

}
