/*
 * Application class for the messenger process. onCreate sets up file logging, optional debug
 * logging and a crash handler, loads sqlcipher, registers for process lifecycle events and starts
 * SDK initialisation through initialize. initialize uses a class-wide lock, the initialized flag
 * and initStarted, so Melronix.init is reached at most once; other callers are either queued or
 * notified at once. The network and app components are built lazily under the same lock, the
 * second depending on the first.
 */
package com.melronix.messenger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melronix.core.IAppExecutors;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.helpers.WebSocketManager;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseApplication;
import unnamed.CallHelper;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentSupplier;
import unnamed.CrashLogHandler;
import unnamed.DebugLogSink;
import unnamed.DefaultInitCallback;
import unnamed.Failures;
import unnamed.FileLogger;
import unnamed.ChatSystemMessageFormatter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RingtonePlayer;
import unnamed.DevSettingsStore;
import unnamed.StartupRegistry;
import unnamed.StaticProvider;
import unnamed.InitializationListener;
import unnamed.MelronixProvider;
import unnamed.TokenCallback;
import unnamed.TokenRegistrationTask;
import unnamed.VoiceMessagePlayer;

public class Application extends BaseApplication implements DefaultLifecycleObserver {
    /**
     * This is a HashSet, so registering the same listener twice keeps one entry; every access in
     * this class holds the Application.class lock.
     */
    public static final HashSet<InitializationListener> initCallbacks = new HashSet<>();
    /**
     * Only the first caller to win compareAndSet gets startInit, and only that caller calls
     * Melronix.init.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Both flags start true; onStop sets both of them, and onResume clears only inBackground.
     */
    public static boolean wasStopped = true;
    public static boolean inBackground = true;
    /**
     * initialize reads this flag under the class lock; it is volatile so that the unlocked trace
     * read also sees the latest value.
     */
    public static volatile boolean initialized = false;
    public WebSocketManager appHelper;
    /**
     * These volatile fields back the double-checked lazy creation in the two getters.
     */
    public volatile VoiceMessagePlayer appComponent = null;
    public volatile CallHelper networkComponent = null;
    public Timer timer = null;

    /**
     * Builds the component manager with its own lock object and a supplier pointing back at this
     * application; injected and componentManager are inherited from BaseApplication.
     */
    public Application() {
        injected = false;
        ComponentSupplier supplier = new ComponentSupplier();
        supplier.application = this;
        ComponentManagerHolder manager = new ComponentManagerHolder();
        manager.lock = new Object();
        manager.source = supplier;
        componentManager = manager;
    }

    public static void initialize(Context context, InitializationListener callback) {
        Logger.trace("Application", "Is app initialized %s", String.valueOf(Application.initialized));
        boolean alreadyInitialized;
        boolean startInit;
        // While initialization has not finished, the callback joins initCallbacks and the
        // compareAndSet runs, all under one lock.
        synchronized (Application.class) {
            alreadyInitialized = Application.initialized;
            startInit = false;
            if (!alreadyInitialized) {
                if (callback != null) {
                    initCallbacks.add(callback);
                }
                startInit = initStarted.compareAndSet(false, true);
            }
        }
        // When already initialized, the callback runs at once on the calling thread and is not
        // stored; with a null callback the call does nothing.
        if (alreadyInitialized && callback != null) {
            callback.onInitSucceeded();
            return;
        }
        // Only the starting caller gets here; it passes Melronix.init a listener holding an HH:mm
        // formatter in the default locale and the given context.
        if (startInit) {
            ChatSystemMessageFormatter initListener = new ChatSystemMessageFormatter(19);
            initListener.primary = new SimpleDateFormat("HH:mm", Locale.getDefault());
            initListener.secondary = context;
            Melronix.init(context, initListener, new Failures(11));
        }
    }

    public static void removeInitCallback(InitializationListener callback) {
        synchronized (Application.class) {
            initCallbacks.remove(callback);
        }
    }

    public final void clearNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            // Only notifications whose group key ends with group_key are cancelled; the app's
            // other notifications stay.
            if (notification.getGroupKey().endsWith("group_key")) {
                notificationManager.cancel(notification.getId());
            }
        }
        // The unread count and unread chat ids are reset only when Melronix is loaded; otherwise
        // only notifications and ringtones are cleared.
        if (Melronix.isLoaded()) {
            ISecureStorage secureStorage = Melronix.getInstance().getSecureStorage();
            secureStorage.storeInt("number_of_unread_messages", 0);
            secureStorage.storeObject("unread_chat_ids", new PersistenceDictionary());
        }
        LinkedHashMap players = RingtonePlayer.ringtones;
        RingtonePlayer.stopAll(getApplicationContext());
    }

    /**
     * The volatile field is tested before and after taking the Application.class lock, so at most
     * one CallHelper is built, and later calls skip the lock.
     */
    public final CallHelper getNetworkComponent() {
        if (this.networkComponent == null) {
            synchronized (Application.class) {
                if (this.networkComponent == null) {
                    String backendUrl = Melronix.getInstance().getBackendUrl();
                    // Drops the last character of the backend URL and appends the port, so abc/
                    // becomes abc:8443/; an empty URL makes substring throw.
                    String callUrl = backendUrl.substring(0, backendUrl.length() - 1).concat(":8443/");
                    Melronix instance = Melronix.getInstance();
                    // Three MelronixProvider instances built with 0, 1 and 2 wrap the current
                    // Melronix instance, and they go to CallHelper in that order, with the
                    // StaticProvider third.
                    MelronixProvider provider0 = new MelronixProvider(0);
                    provider0.melronix = instance;
                    Melronix instance1 = Melronix.getInstance();
                    MelronixProvider provider1 = new MelronixProvider(1);
                    provider1.melronix = instance1;
                    StaticProvider fixedProvider = new StaticProvider(0);
                    Melronix instance2 = Melronix.getInstance();
                    MelronixProvider provider2 = new MelronixProvider(2);
                    provider2.melronix = instance2;
                    this.networkComponent = new CallHelper(this, callUrl, provider0, provider1, fixedProvider, provider2);
                }
            }
        }
        return this.networkComponent;
    }

    /**
     * Uses the same double-checked pattern; getNetworkComponent is called while this thread holds
     * the class lock, which works because Java monitors are reentrant.
     */
    public final VoiceMessagePlayer getAppComponent() {
        if (this.appComponent == null) {
            synchronized (Application.class) {
                if (this.appComponent == null) {
                    this.appComponent = new VoiceMessagePlayer(this, getNetworkComponent());
                }
            }
        }
        return this.appComponent;
    }

    public final void sendTokenRefresh(String token, TokenCallback callback) {
        // Nothing happens unless Melronix reports authentication. A null token is then logged and
        // dropped, and a backend that reports not authenticated also skips registration.
        if (Melronix.isAuthenticated()) {
            if (token == null) {
                Logger.error("Application", "Could not get refreshed token");
                return;
            }
            Logger.trace("Application", "Token refreshed ...");
            if (!Melronix.getBackend().isNotAuthenticated()) {
                String packageName = getPackageName();
                String versionName;
                try {
                    // If the package is not found, the version falls back to 1.0 and registration
                    // still goes ahead.
                    versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error("Application", "could not determine package version: %s", e.getMessage());
                    versionName = "1.0";
                }
                String osVersion = Build.VERSION.RELEASE;
                String brand = Build.BRAND;
                String model = Build.MODEL;
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                String country = locale.getCountry();
                // Joins language and country with a hyphen, so en and US give en-US; an empty
                // country leaves just en.
                if (country.length() > 0) {
                    language = language + "-" + country;
                }
                IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
                boolean supportsNewApi = Melronix.getDataStore().getApiVersion() >= 19.7;
                Executor executor = appExecutors.networkIO();
                // versionName fills both versionName and appVersion; the task runs on the
                // networkIO executor, so this method returns before registration takes place.
                TokenRegistrationTask task = new TokenRegistrationTask(0);
                task.token = token;
                task.packageName = packageName;
                task.versionName = versionName;
                task.appVersion = versionName;
                task.language = language;
                task.supportsNewApi = supportsNewApi;
                task.executors = appExecutors;
                task.callback = callback;
                executor.execute(task);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SimpleDateFormat dateFormat = FileLogger.DATE_FORMAT;
        // The log file targets and writer are set under the FileLogger class lock, before any
        // logging in this method.
        synchronized (FileLogger.class) {
            FileLogger.currentFile = new File(getFilesDir(), "tw_trace_current.log");
            FileLogger.backupFile = new File(getFilesDir(), "tw_trace_previous.log");
            FileLogger.openWriter();
        }
        SharedPreferences preferences = DevSettingsStore.from(this).preferences;
        boolean logsEnabled;
        // Debug logs need both DEV_SETTINGS_ENABLED and LOGS_ENABLED; if either is missing or
        // false, Logger.init gets null.
        if (preferences.getBoolean("DEV_SETTINGS_ENABLED", false) && preferences.getBoolean("LOGS_ENABLED", false)) {
            logsEnabled = true;
        } else {
            logsEnabled = false;
        }
        if (logsEnabled) {
            Logger.init(new DebugLogSink());
            Logger.setDebugLevel(0);
        } else {
            Logger.init(null);
        }
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler keeps the previous default handler in previousHandler before it replaces
        // that handler.
        CrashLogHandler crashHandler = new CrashLogHandler();
        crashHandler.previousHandler = defaultHandler;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        System.loadLibrary("sqlcipher");
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        LifecycleOwner lifecycleHost = ProcessLifecycleOwner.get();
        // As an observer of ProcessLifecycleOwner, this class gets onResume and onStop when the
        // whole process moves to the foreground or the background.
        lifecycleHost.getLifecycle().addObserver(this);
        List startupEntries = StartupRegistry.entries;
        Logger.info("Application", "Process started version=%s logsEnabled=%s",
                String.format("%s.%d", "7.1.1", 701010000), String.valueOf(logsEnabled));
        // By the second call initStarted is already true, so that call only registers helper or,
        // if initialization has finished, notifies it.
        initialize(this, new DefaultInitCallback());
        WebSocketManager helper = this.appHelper;
        // helper also observes the process lifecycle, so it gets the same foreground and
        // background events as this class.
        lifecycleHost.getLifecycle().addObserver(helper);
        initialize(helper.application, helper);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Logger.trace("Application", "On enter foreground");
        // Returning to the foreground stops ringtones as clearNotifications does, but leaves
        // notifications and unread counters as they are.
        inBackground = false;
        LinkedHashMap players = RingtonePlayer.ringtones;
        RingtonePlayer.stopAll(getApplicationContext());
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Logger.trace("Application", "On enter background");
        wasStopped = true;
        inBackground = true;
    }
}
