/*
 * Base for the app's screens that gates each one behind a chain of root checks, then sets up the
 * logged-in session and keeps shared listeners in step with the lifecycle. onCreate either shows
 * an error dialog and scans the process's mapped libraries, or continues once the application is
 * initialised: directly through setUpSession, by relaunching the loading screen, or by
 * initialising with a callback from the loading screen itself. The lifecycle callbacks forward to
 * registered listeners and, while authenticated, add and remove the network, chat-collection and
 * websocket listeners. Permission requests pair a static request-code counter with a map of
 * pending buffers that onRequestPermissionsResult consumes. Dialog fields for
 * organisation-disabled, forced password change and access code stop a second dialog being created
 * while the field is set.
 */
package com.melronix.messenger.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.scottyab.rootbeer.RootBeerNative;
import com.melronix.core.ChatsHandler;
import com.melronix.core.PermissionsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IWebsockets;
import com.melronix.core.entities.Permissions;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.twandroid.Melronix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;

import kotlin.sequences.SequencesKt;

import unnamed.ItemBuffer;
import kotlinx.coroutines.BuildersKt;
import unnamed.PermissionRequest;
import androidx.lifecycle.ViewModelProvider;
import unnamed.OnResultListener;
import unnamed.InjectableActivity;
import unnamed.ChangePasswordFragment2;
import unnamed.InviteAndRootChecker;
import unnamed.RestrictionsObserver;
import kotlin.text.Charsets;
import unnamed.RestrictionsListener;
import kotlin.text.StringsKt;
import unnamed.RestrictionsMonitor;
import androidx.lifecycle.LiveData;
import unnamed.KeepAnnotation;
import kotlin.io.CloseableKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.RestrictionsUpdate;
import unnamed.SyncState;
import unnamed.OrganisationDisabledDialog;
import unnamed.SecurityAlerts;
import unnamed.DialogHelper2;
import unnamed.SpanConfig;
import unnamed.RootLog;
import unnamed.PermissionResultListener;
import unnamed.StringFormatter;
import unnamed.RootIndicators;
import kotlin.io.TextStreamsKt;
import unnamed.ActivityCallback;
import unnamed.LifecycleListenerRegistry;
import unnamed.ActivityTask;
import unnamed.StateObserver;
import unnamed.ContextAvailableListener;
import unnamed.ActivityCleanup;
import unnamed.InitCallback2;
import unnamed.ChatsCollectionObserver;

public abstract class BaseActivity extends InjectableActivity implements MessageQueue.INetworkStateListener, LifecycleListenerRegistry, RestrictionsListener, IBackend.IOrganisationDisabledListener, IBackend.IShouldResetPasswordListener, IBackend.IUnfederatedListener, IWebsockets.IConnectionListener {

    /**
     * Static, so it is shared by every screen. It is reset to false in onResume after the app was
     * stopped, and while it is true checkAccessCode skips the request-access-code path.
     */
    public static volatile boolean accessCodeHandled = false;
    /**
     * Static counter shared by all instances. Only calls that still need a system prompt take the
     * current value and increment it, so codes grow from 0 and are not reused within the process.
     */
    public static int nextPermissionRequestCode = 0;

    /**
     * Set whenever setUpSession runs, including its early exits. onResume treats false as meaning
     * restoreState was deferred and runs it once with pendingSavedState.
     */
    public boolean stateRestored;

    /**
     * Holds the creation bundle when this screen relaunched the loading screen because the
     * application was not initialised yet. onResume consumes it and then clears it.
     */
    public Bundle pendingSavedState;

    public OrganisationDisabledDialog organisationDisabledDialog;

    /**
     * When true, onRestrictionsReceived still stores the update and forwards its permissions but
     * skips the access-code check.
     */
    public boolean restrictionsApplied;

    /**
     * Monitor this activity joins as a restrictions listener in onCreate. onDestroy removes it
     * from the monitor even if the application never initialised.
     */
    public RestrictionsMonitor activityTracker;

    /**
     * Starts as online. onResume compares it with the message queue and calls
     * networkStateDidChange only when the two differ.
     */
    public boolean networkOnline = true;

    public String pendingAccessCode = null;

    public ChangePasswordFragment2 passwordChangeDialog;

    /**
     * Created by setPendingAccessCode. While it is set, onResume adds it to the chats handler and
     * onPause removes it.
     */
    public ChatsCollectionObserver chatsListener;
    /**
     * Listeners that receive the host start, resume, pause, stop and destroy callbacks. Every loop
     * iterates over a copy, so a listener can add or remove entries during its callback without a
     * ConcurrentModificationException.
     */
    public final HashSet lifecycleListeners;
    public final HashSet activityResultListeners;
    /**
     * Maps a request code (a boxed Integer) to the ItemBuffer that holds the already-granted
     * permissions and the listener waiting for the result.
     */
    public final HashMap permissionCallbacks;
    /**
     * Both checkers hold this activity. The first runs the package checks in onCreate, and the
     * second supplies the activity for the mapped-library scan.
     */
    public final InviteAndRootChecker rootChecker;
    public final InviteAndRootChecker activityHolder;
    public AccessCodeDialog accessCodeDialog;

    public RestrictionsObserver contextHelper;

    public BaseActivityViewModel viewModel;

    public RestrictionsUpdate restrictions = null;

    /**
     * The context listener is registered in the constructor, before onCreate, so it is in place
     * when the context becomes available. The checkers are bound to this instance here because the
     * fields are final.
     */
    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        ContextAvailableListener contextAvailableListener = new ContextAvailableListener(5);
        contextAvailableListener.activity = this;
        addOnContextAvailableListener(contextAvailableListener);
        this.lifecycleListeners = new HashSet();
        this.activityResultListeners = new HashSet();
        this.permissionCallbacks = new HashMap();
        InviteAndRootChecker rootChecker = new InviteAndRootChecker();
        rootChecker.context = this;
        this.rootChecker = rootChecker;
        InviteAndRootChecker activityHolder = new InviteAndRootChecker();
        activityHolder.context = this;
        this.activityHolder = activityHolder;
    }

    /**
     * The set ignores duplicates. Listeners are notified only while Application.initialized is
     * true.
     */
    public final void addLifecycleListener(PermissionResultListener listener) {
        this.lifecycleListeners.add(listener);
    }

    /**
     * Expects the application to be initialised. It returns early and finishes in two blocking
     * cases; otherwise it wires the listeners, calls restoreState before onSessionReady, and then
     * attaches the ViewModel.
     */
    public final void setUpSession(Bundle savedInstanceState) {
        // During a full sync, every screen except signup and loading closes itself. stateRestored
        // is set so a later onResume does not call restoreState.
        if (SyncState.fullSyncRunning.get() && !(this instanceof SignupActivity) && !(this instanceof LoadingActivity)) {
            Logger.warn("a", "Blocking %s, a full sync is in progress", getClass().getSimpleName());
            this.stateRestored = true;
            finish();
            return;
        }
        // If the current-user record is missing, every activity in the task is closed and a new
        // cleared task starts the loading screen with DO_LOGOUT set to true.
        if (!(this instanceof LoadingActivity) && Melronix.isMissingCurrentUserRecord()) {
            Logger.warn("a", "Current-user row is missing on a direct entry, logging out");
            this.stateRestored = true;
            finishAffinity();
            Intent intent = new Intent(this, (Class<?>) LoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("DO_LOGOUT", true);
            startActivity(intent);
            return;
        }
        SpanConfig.getInstance().configureImageLoader(getApplicationContext());
        this.stateRestored = true;
        this.contextHelper = RestrictionsObserver.create(this);
        Melronix.getInstance().setOrganisationDisabledListener(this);
        Melronix.getInstance().setUnfederatedListener(this);
        Melronix.getInstance().setShouldResetPasswordListener(this);
        // Organisation-disabled takes precedence, so the password-reset check runs only when the
        // organisation is not disabled.
        if (Melronix.getDataStore().isOrganisationDisabled()) {
            onOrganisationDisabled();
        } else if (Melronix.getDataStore().shouldResetPassword()) {
            onShouldResetPassword();
        }
        restoreState(savedInstanceState);
        onSessionReady();
        // The ViewModel is scoped to this activity, so it outlives configuration changes. Its
        // queueListenerRegistered flag keeps a recreated screen from registering on the message
        // queue a second time.
        this.viewModel = new ViewModelProvider(this).get(BaseActivityViewModel.class);
        LiveData liveData = this.viewModel.state;
        StateObserver stateObserver = new StateObserver(0);
        stateObserver.target = this;
        liveData.observe(this, stateObserver);
        BaseActivityViewModel currentModel = this.viewModel;
        currentModel.observeNotifications();
        BaseActivityViewModel model = this.viewModel;
        // The flag is set even when the queue is null, so a null queue is not looked up again for
        // this model.
        if (!model.queueListenerRegistered && Melronix.isAuthenticated()) {
            MessageQueue messageQueue = model.chatsHandler.getValue().getMessageQueue();
            model.messageQueue = messageQueue;
            if (messageQueue != null) {
                messageQueue.addMessageQueueListener(model);
            }
            model.queueListenerRegistered = true;
        }
    }

    public abstract void restoreState(Bundle savedInstanceState);

    public void onSecurityPassed() {
    }

    public void onSessionExpired() {
    }

    /**
     * Splits the permissions by checkSelfPermission, where 0 is PERMISSION_GRANTED. Example:
     * CAMERA already granted and RECORD_AUDIO denied gives a request for RECORD_AUDIO only, under
     * code n; the buffer keeps CAMERA so the final result can include it.
     */
    public final void requestPermissionsSafely(String[] permissions, OnResultListener onResultListener) {
        ItemBuffer itemBuffer = new ItemBuffer();
        ArrayList denied = new ArrayList();
        ArrayList granted = new ArrayList();
        itemBuffer.items = granted;
        itemBuffer.owner = onResultListener;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == 0) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        String[] toRequest = new String[denied.size()];
        for (int i = 0; i < denied.size(); i++) {
            toRequest[i] = (String) denied.get(i);
        }
        // When every permission is already granted, the listener is called synchronously and no
        // request code is used.
        if (toRequest.length == 0) {
            onResultListener.handle(PermissionRequest.of(granted));
            return;
        }
        int requestCode = nextPermissionRequestCode;
        nextPermissionRequestCode = requestCode + 1;
        this.permissionCallbacks.put(requestCode, itemBuffer);
        ActivityCompat.requestPermissions(this, toRequest, requestCode);
    }

    public abstract void onSessionReady();

    public void onExtraSetup() {
    }

    /**
     * Copies this intent's extras so the loading screen receives the same data. finishAffinity
     * then closes this activity and the ones below it in the task.
     */
    public void relaunchLoadingScreen() {
        Intent intent = new Intent(this, (Class<?>) LoadingActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finishAffinity();
    }

    /**
     * The flags clear the current task. The two booleans pass straight through as the
     * CLEAN_CONTACTS and BLOCK_20_CHAT_SYNC extras.
     */
    public final void startSignupWithSync(boolean cleanContacts, boolean blockChatSync) {
        Bundle bundle = new Bundle();
        bundle.putInt("START_SCREEN", 4);
        bundle.putBoolean("FORCE_SYNC", true);
        bundle.putBoolean("CLEAN_CONTACTS", cleanContacts);
        bundle.putBoolean("BLOCK_20_CHAT_SYNC", blockChatSync);
        Intent intent = new Intent(this, (Class<?>) SignupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The field is set before the 200 ms delay, so calls made in that window return early instead
     * of creating a second dialog. The Handler is bound to the calling thread's looper.
     */
    public void showAccessCodeDialogDelayed() {
        if (isFinishing() || this.accessCodeDialog != null) {
            return;
        }
        this.accessCodeDialog = new AccessCodeDialog();
        ActivityTask showTask = new ActivityTask(0);
        showTask.activity = this;
        new Handler().postDelayed(showTask, 200L);
        ActivityCallback callback = new ActivityCallback(3);
        callback.activity = this;
        this.accessCodeDialog.resultCallback = callback;
    }

    /**
     * Stores the code and replaces any previous chats observer. The new observer is registered on
     * the next onResume, not here.
     */
    public final void setPendingAccessCode(String accessCode) {
        this.pendingAccessCode = accessCode;
        ChatsCollectionObserver observer = new ChatsCollectionObserver();
        observer.activity = this;
        this.chatsListener = observer;
    }

    public void onConnectionChanged(boolean connected) {
    }

    @Override
    public void networkStateDidChange(boolean online) {
        this.networkOnline = online;
    }

    /**
     * The EMM permissions reach PermissionsHandler before checkAccessCode runs, so the check sees
     * the new restrictions.
     */
    @Override
    public void onRestrictionsReceived(RestrictionsUpdate update) {
        Logger.trace("a", "Did get restrictions ...");
        this.restrictions = update;
        Melronix.getInstance().getPermissionsHandler().setEMMPermissions(update.permissions);
        if (this.restrictionsApplied) {
            return;
        }
        checkAccessCode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = new HashSet(this.activityResultListeners).iterator();
        if (!it.hasNext()) {
            return;
        }
        throw StringFormatter.unexpectedElement(it);
    }

    @Override
    public final void onClosed(int code, String reason) {
    }

    @Override
    public final void onClosing(int code, String reason) {
    }

    /**
     * A successful connection reports true and onFailure reports false; onClosed and onClosing
     * change nothing.
     */
    @Override
    public final void onConnected() {
        onConnectionChanged(true);
    }

    /**
     * Runs the root checks in order and stops at the first hit: root-manager packages, risky
     * packages, an su binary, system properties, writable system mounts, build tags, `which su`,
     * the native su probe, then magisk.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean hasRootManagementApp;
        InviteAndRootChecker inviteAndRootChecker = this.rootChecker;
        ArrayList rootPackages = new ArrayList(Arrays.asList(RootIndicators.rootAppPackages));
        hasRootManagementApp = inviteAndRootChecker.hasRootManagementApp(rootPackages);
        if (!hasRootManagementApp) {
            ArrayList dangerousPackages = new ArrayList();
            dangerousPackages.addAll(Arrays.asList(RootIndicators.dangerousAppPackages));
            hasRootManagementApp = inviteAndRootChecker.hasRootManagementApp(dangerousPackages);
            if (!hasRootManagementApp) {
                // Only reached when neither package list matched.
                if (InviteAndRootChecker.hasSuBinary("su")) {
                    hasRootManagementApp = true;
                } else {
                    // A property counts as a hit only when its line holds both the key and the
                    // bracketed value, for example "[ro.secure]: [0]".
                    HashMap<String, String> dangerousProps = new HashMap<>();
                    dangerousProps.put("ro.debuggable", "1");
                    dangerousProps.put("ro.secure", "0");
                    boolean suFound = false;
                    String[] lines;
                    Process getprop = null;
                    try {
                        getprop = Runtime.getRuntime().exec("getprop");
                        InputStream inputStream = getprop.getInputStream();
                        // The \A delimiter makes Scanner return the whole output as one token.
                        // Empty output throws NoSuchElementException, which is caught and leaves
                        // lines null.
                        lines = inputStream != null ? new Scanner(inputStream).useDelimiter("\\A").next().split("\n") : null;
                    } catch (IOException | NoSuchElementException e) {
                        e.printStackTrace();
                        lines = null;
                    } finally {
                        if (getprop != null) {
                            getprop.destroy();
                        }
                    }
                    boolean propFound = false;
                    // When the command cannot be run or read, this check counts as no detection.
                    if (lines == null) {
                        hasRootManagementApp = false;
                    } else {
                        for (String line : lines) {
                            for (String key : dangerousProps.keySet()) {
                                if (line.contains(key)) {
                                    String expected = "[" + dangerousProps.get(key) + "]";
                                    if (line.contains(expected)) {
                                        String message = key + " = " + expected + " detected!";
                                        Log.v("RootBeer", RootLog.prefix().concat(message));
                                        propFound = true;
                                    }
                                }
                            }
                        }
                        hasRootManagementApp = propFound;
                    }
                    if (!hasRootManagementApp) {
                        Process mount = null;
                        try {
                            mount = Runtime.getRuntime().exec("mount");
                            InputStream mountStream = mount.getInputStream();
                            lines = mountStream != null ? new Scanner(mountStream).useDelimiter("\\A").next().split("\n") : null;
                        } catch (IOException | NoSuchElementException e) {
                            e.printStackTrace();
                            lines = null;
                        } finally {
                            if (mount != null) {
                                mount.destroy();
                            }
                        }
                        if (lines == null) {
                            hasRootManagementApp = false;
                        } else {
                            for (String line : lines) {
                                // Expects lines like "dev on /system type ext4 (ro,seclabel)":
                                // index 2 is the mount point and index 5 the option list. Lines
                                // with fewer than six fields are logged and skipped.
                                String[] parts = line.split(" ");
                                if (parts.length < 6) {
                                    RootLog.print("Error formatting mount line: ".concat(line));
                                } else {
                                    String mountPoint = parts[2];
                                    String options = parts[5];
                                    String[] paths = RootIndicators.readOnlyPaths;
                                    // Reads exactly seven entries, so readOnlyPaths must hold at
                                    // least seven. The break leaves only the option loop, so later
                                    // lines are still scanned after a hit.
                                    for (int i = 0; i < 7; i++) {
                                        if (mountPoint.equalsIgnoreCase(paths[i])) {
                                            // Example: "(rw,seclabel)" loses its parentheses and
                                            // splits into rw and seclabel, and rw marks the path
                                            // as writable.
                                            for (String option : options.replace("(", "").replace(")", "").split(",")) {
                                                if (option.equalsIgnoreCase("rw")) {
                                                    Log.v("RootBeer", RootLog.prefix().concat(paths[i] + " path is mounted with rw permissions! " + line));
                                                    hasRootManagementApp = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!hasRootManagementApp) {
                            String tags = Build.TAGS;
                            // A TAGS value containing test-keys counts as rooted directly through
                            // the else branch. Otherwise `which su` is run, and any first output
                            // line counts as a hit.
                            if (tags == null || !tags.contains("test-keys")) {
                                Process process = null;
                                try {
                                    process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                    suFound = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                                } catch (Throwable th) {
                                    suFound = false;
                                } finally {
                                    if (process != null) {
                                        process.destroy();
                                    }
                                }
                                hasRootManagementApp = suFound;
                                if (!hasRootManagementApp) {
                                    // The native probe runs only if its library loaded. A later
                                    // UnsatisfiedLinkError is swallowed and leaves the result
                                    // unchanged.
                                    boolean nativeLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                                    if (!nativeLoaded) {
                                        RootLog.print("We could not load the native library to test for root");
                                    } else {
                                        String[] paths = RootIndicators.suPaths();
                                        String[] suPaths = new String[paths.length];
                                        // Each search path gets "su" appended, so every entry must
                                        // end with a separator. Example: "/system/bin/" becomes
                                        // "/system/bin/su".
                                        for (int i = 0; i < paths.length; i++) {
                                            suPaths[i] = paths[i] + "su";
                                        }
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(true);
                                            // Any positive count from checkForRoot counts as
                                            // rooted.
                                            if (rootBeerNative.checkForRoot(suPaths) > 0) {
                                                hasRootManagementApp = true;
                                            }
                                        } catch (UnsatisfiedLinkError ignored) {
                                        }
                                    }
                                    if (!hasRootManagementApp) {
                                        hasRootManagementApp = InviteAndRootChecker.hasSuBinary("magisk");
                                    }
                                }
                            } else {
                                hasRootManagementApp = true;
                            }
                        }
                    }
                }
            }
        }
        // A rooted device gets the error dialog. It then scans this process's memory maps for the
        // hooking-framework names checked below.
        if (hasRootManagementApp) {
            ActivityCallback rootDialogCallback = new ActivityCallback(0);
            rootDialogCallback.activity = this;
            DialogHelper2.show(this, getString(R.string.error), getString(R.string.root_dialog_message), rootDialogCallback);
            // Look for hooking frameworks among the libraries mapped into this process
            final BaseActivity activity = this.activityHolder.context;
            LinkedHashSet loadedLibraries = new LinkedHashSet();
            try {
                String mapsPath = "/proc/" + android.os.Process.myPid() + "/maps";
                File file = new File(mapsPath);
                Charset charset = Charsets.UTF_8;
                FileInputStream fileInputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    Iterator mapLines = TextStreamsKt.lineSequence(bufferedReader).iterator();
                    while (mapLines.hasNext()) {
                        String mapLine = (String) mapLines.next();
                        // Keeps lines ending in .so or .jar and takes the text after the last
                        // space as the path. Example: "7f00 r-xp 0 fd:00 12 /system/lib64/libc.so"
                        // gives "/system/lib64/libc.so". LinkedHashSet removes repeats.
                        if (StringsKt.endsWith(mapLine, ".so", false) || StringsKt.endsWith(mapLine, ".jar", false)) {
                            loadedLibraries.add(StringsKt.substringAfterLast(mapLine, " ", mapLine));
                        }
                    }
                } catch (Throwable th) {
                    // Rethrows while closing the reader with the original cause attached, in the
                    // same way as Kotlin's use block.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th2;
                    }
                }
                bufferedReader.close();
                // Returns when no library matches. The first match breaks out, the alert is
                // reported and the task is closed. The checks are case-sensitive, which is why
                // both spellings are listed.
                Iterator it = loadedLibraries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    String library = (String) it.next();
                    if (StringsKt.contains(library, "XposedBridge.jar", false) || StringsKt.contains(library, "frida", false) || StringsKt.contains(library, "LIBFRIDA", false)) {
                        break;
                    }
                }
                SecurityAlerts.report(activity);
                // An IOException, for example when the maps file cannot be read, skips the scan
                // without reporting anything.
                activity.finishAffinity();
            } catch (IOException ignored) {
            }
        } else {
            // Clean device: the hook runs first, then setup follows one of three paths depending
            // on whether the application is initialised and on whether this is the loading screen.
            onSecurityPassed();
            if (Application.initialized) {
                this.activityTracker = RestrictionsMonitor.getInstance(this);
                this.activityTracker.listeners.add(this);
                setUpSession(savedInstanceState);
            } else if (!(this instanceof LoadingActivity)) {
                this.pendingSavedState = savedInstanceState;
                relaunchLoadingScreen();
            } else {
                Context applicationContext = getApplicationContext();
                InitCallback2 initCallback = new InitCallback2(0);
                initCallback.target = savedInstanceState;
                initCallback.argument = this;
                Application.initialize(applicationContext, initCallback);
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug("Lifecycle", "destroy = " + String.valueOf(getClass()));
        if (Application.initialized) {
            // Listeners are told about the destroy and then both sets are emptied. The websocket
            // listener is removed only when authenticated, matching the condition under which
            // onResume added it.
            Iterator it = new HashSet(this.lifecycleListeners).iterator();
            while (it.hasNext()) {
                ((PermissionResultListener) it.next()).onHostDestroy();
            }
            this.lifecycleListeners.clear();
            this.activityResultListeners.clear();
            if (Melronix.isAuthenticated()) {
                Melronix.getInstance().getWebSockets().removeConnectionListener(this);
            }
        }
        RestrictionsMonitor monitor = this.activityTracker;
        if (monitor != null) {
            monitor.listeners.remove(this);
        }
        // Runs whether or not the application initialised, and before super.onDestroy.
        ActivityCleanup.release();
        super.onDestroy();
    }

    @Override
    public final void onFailure(int code, String reason) {
        Logger.warn("a", "TW-WARN: WebSocket onFailure code=%d reason=%s", Integer.valueOf(code), reason);
        onConnectionChanged(false);
        // Only code 403 also triggers onSessionExpired, whose default body does nothing.
        if (code == 403) {
            Logger.error("a", "TW-ERROR: WebSocket closed with 403 \u2014 forcing session expiry");
            onSessionExpired();
        }
    }

    @Override
    public void onOrganisationDisabled() {
        // Only the first call shows the dialog. Storing the flag lets setUpSession on later
        // screens call this again from the stored value.
        if (this.organisationDisabledDialog == null) {
            this.organisationDisabledDialog = new OrganisationDisabledDialog();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            this.organisationDisabledDialog.show(supportFragmentManager, "fragment_organisation_disabled");
            Melronix.getDataStore().storeOrganisationDisabled(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Application.initialized) {
            Iterator it = new HashSet(this.lifecycleListeners).iterator();
            while (it.hasNext()) {
                ((PermissionResultListener) it.next()).onHostPause();
            }
            if (Melronix.isAuthenticated()) {
                // getDeclaredAnnotations returns only annotations declared on the concrete
                // subclass, so only screens annotated with KeepAnnotation directly leave the
                // network listener here, mirroring onResume.
                for (Annotation annotation : getClass().getDeclaredAnnotations()) {
                    if (annotation instanceof KeepAnnotation) {
                        Melronix.getInstance().getChatsHandler().getMessageQueue().removeNetworkStateListener(this);
                        break;
                    }
                }
            }
            ActivityCleanup.release();
            if (this.chatsListener != null) {
                Melronix.getInstance().getChatsHandler().removeChatsCollectionListener(this.chatsListener);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Object pending = this.permissionCallbacks.get(Integer.valueOf(requestCode));
        this.permissionCallbacks.remove(Integer.valueOf(requestCode));
        if (pending == null) {
            return;
        }
        PermissionRequest request = PermissionRequest.of(((ItemBuffer) pending).items);
        for (int i = 0; i < permissions.length; i++) {
            request.results.put(permissions[i], grantResults[i] == 0);
        }
        ((ItemBuffer) pending).owner.handle(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Application.initialized) {
            return;
        }
        // Completes the restoreState that was skipped when this screen relaunched the loading
        // screen, then marks it as done.
        if (!this.stateRestored) {
            restoreState(this.pendingSavedState);
            this.pendingSavedState = null;
            this.stateRestored = true;
        }
        if (Melronix.isAuthenticated()) {
            // After the app was stopped, the handled flag is cleared so the access-code prompt can
            // appear again. onSessionReady runs on every authenticated resume, in addition to the
            // call from setUpSession.
            if (Application.wasStopped) {
                accessCodeHandled = false;
                checkAccessCode();
            }
            onSessionReady();
        }
        if (Melronix.isAuthenticated()) {
            for (Annotation annotation : getClass().getDeclaredAnnotations()) {
                if (annotation instanceof KeepAnnotation) {
                    MessageQueue messageQueue = Melronix.getInstance().getChatsHandler().getMessageQueue();
                    messageQueue.addNetworkStateListener(this);
                    // Brings this screen up to date if the network changed while the listener was
                    // not registered.
                    if (this.networkOnline != messageQueue.isOnline()) {
                        networkStateDidChange(messageQueue.isOnline());
                    }
                    break;
                }
            }
        }
        if (this.chatsListener != null) {
            Melronix.getInstance().getChatsHandler().addChatsCollectionListener(this.chatsListener);
        }
        if (Melronix.isAuthenticated()) {
            Melronix.getInstance().getWebSockets().addConnectionListener(this);
        }
        Iterator it = new HashSet(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((PermissionResultListener) it.next()).onHostResume();
        }
        // Registered on every resume, so the exit handler refers to the screen most recently
        // resumed.
        ActivityCallback exitHandler = new ActivityCallback(1);
        exitHandler.activity = this;
        Melronix.getInstance().setAppExitHandler(exitHandler);
    }

    @Override
    public void onShouldResetPassword() {
        if (isFinishing()) {
            return;
        }
        // Shows the dialog only once the screen is at least RESUMED and only if none exists. An
        // earlier call, such as the one from setUpSession during onCreate, returns without showing
        // anything.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0 || this.passwordChangeDialog != null) {
            return;
        }
        ChangePasswordFragment2 dialog = new ChangePasswordFragment2();
        this.passwordChangeDialog = dialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.passwordChangeDialog.show(supportFragmentManager, "force_password_change_dialog");
        ActivityCallback callback = new ActivityCallback(2);
        callback.activity = this;
        this.passwordChangeDialog.resultCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Application.initialized) {
            Iterator it = new HashSet(this.lifecycleListeners).iterator();
            while (it.hasNext()) {
                ((PermissionResultListener) it.next()).onHostStart();
            }
        }
    }

    @Override
    public final void onStop() {
        // Listeners hear about the stop before super.onStop runs.
        if (Application.initialized) {
            Iterator it = new HashSet(this.lifecycleListeners).iterator();
            while (it.hasNext()) {
                ((PermissionResultListener) it.next()).onHostStop();
            }
        }
        super.onStop();
    }

    @Override
    public void onUnfederated() {
    }

    public void shouldSetAccessCode() {
        checkAccessCode();
    }

    public void shouldValidateAccessCode() {
        checkAccessCode();
    }

    /**
     * Requiring the user to set a code takes precedence: it shows the dialog at once in set mode,
     * with FORCE_SET taken from the handler. Otherwise the delayed request dialog is shown only if
     * this has not already been handled and the handler asks for a code.
     */
    public final void checkAccessCode() {
        if (Melronix.isAuthenticated()) {
            PermissionsHandler permissionsHandler = Melronix.getInstance().getPermissionsHandler();
            if (permissionsHandler.shouldSetAccessCode()) {
                if (!Melronix.isAuthenticated() || isFinishing() || this.accessCodeDialog != null) {
                    return;
                }
                this.accessCodeDialog = new AccessCodeDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("SET_MODE", true);
                bundle.putBoolean("FORCE_SET", Melronix.getInstance().getPermissionsHandler().isAccessCodeForced());
                this.accessCodeDialog.setArguments(bundle);
                this.accessCodeDialog.show(getSupportFragmentManager(), "fragment_access_code");
                ActivityCallback callback = new ActivityCallback(4);
                callback.activity = this;
                this.accessCodeDialog.resultCallback = callback;
                return;
            }
            if (accessCodeHandled || !permissionsHandler.shouldRequestAccessCode()) {
                return;
            }
            showAccessCodeDialogDelayed();
        }
    }
}
