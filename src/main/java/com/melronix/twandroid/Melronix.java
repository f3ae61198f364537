/*
 * Builds and holds one process-wide SDK instance that wires the messenger's storage, backend,
 * websocket and sync components together and hands them out to the app. init creates the instance
 * and schedules initComponents on the disk IO executor; that builds the database, secure storage
 * and data stores and then posts the callback to the main thread. configureBackend then builds the
 * Backend, the wipe handler and a network observer. Most getters build their handler once under
 * the class lock, and many first require the instance and the backend to exist. reset drops the
 * whole instance; logoutCurrentAccountAndDeleteData clears one account's data but keeps it.
 */
package com.melronix.twandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.module.kotlin.KotlinFeature;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.melronix.backend.Backend;
import com.melronix.backend.HttpClientBuilder;
import com.melronix.backend.WebSockets;
import com.melronix.backend.api.ApiLists;
import com.melronix.backend.api.ApiRoles;
import com.melronix.backend.models.sysmessages.SysChat;
import com.melronix.backend.models.sysmessages.SysChatMembers;
import com.melronix.backend.models.sysmessages.SysChats;
import com.melronix.backend.models.sysmessages.SysCircleUsers;
import com.melronix.backend.models.sysmessages.SysCircles;
import com.melronix.backend.models.sysmessages.SysRoleUsers;
import com.melronix.backend.models.sysmessages.SysRoles;
import com.melronix.backend.models.sysmessages.SysTaskState;
import com.melronix.core.AppWipeHandler;
import com.melronix.core.AttachmentUploadHandler;
import com.melronix.core.BroadcastHandler;
import com.melronix.core.ChatPreferencesHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.EmojiReactionWsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.LiveLocationUpdateHandler;
import com.melronix.core.MissingCurrentUserException;
import com.melronix.core.PermissionsHandler;
import com.melronix.core.PhoneBookSync;
import com.melronix.core.ProfileHandler;
import com.melronix.core.ReactionReceivedHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.SysMessageExecutor;
import com.melronix.core.UsersHandler;
import com.melronix.core.WsMessageHandler;
import com.melronix.core.assets.AssetDirectories;
import com.melronix.core.assets.AssetManager;
import com.melronix.core.assets.AssetUploader;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISyncSysMessageResponse;
import com.melronix.core.backend.IWebsockets;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IReaction;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.repository.cache.LoadingDataRepository;
import com.melronix.core.repository.cache.VoipSharedCacheRepository;
import com.melronix.core.security.IECDHProvider;
import com.melronix.core.store.LocalDataStore;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;
import com.melronix.emojireactions.data.datasource.EmojiReactionRemoteDataSource;
import com.melronix.lists.data.datasource.ListsDataSource;
import com.melronix.messenger.Application;
import com.melronix.persistance.AppSettingsStorage;
import com.melronix.persistance.DatabaseBuilder;
import com.melronix.persistance.MasterKeyStore;
import com.melronix.persistance.SecureStorage;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.Utils;
import com.melronix.persistance.models.Reaction;
import com.melronix.persistance.models.ReactionDao;
import com.melronix.roles.data.datasource.RolesDataSource;
import com.melronix.roles.data.datasource.RolesIncrementalSyncer;
import com.melronix.sync.data.repository.EmojiReactionsSyncRepositoryImp;
import com.melronix.sync.data.repository.ListsSyncRepository;
import com.melronix.sync.data.repository.RolesSyncRepository;
import com.melronix.sync.data.repository.SysMessagesRepositoryImp;
import com.melronix.sync.data.repository.SysChatMessageHandler;
import com.melronix.sync.data.repository.ChatMembersMessageHandler;
import com.melronix.sync.data.repository.SysTaskStateMessageHandler;
import com.melronix.sync.domain.usecase.IncrementalSyncUseCase;
import com.melronix.sync.domain.usecase.InitialSyncUseCase;
import com.melronix.sync.domain.usecase.ProcessSysMessagesUseCase;
import com.melronix.sync.domain.usecase.SyncReactionsUseCase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.MutexKt;

import okhttp3.OkHttpClient;

import unnamed.AppExecutors;
import unnamed.ContextProvider;
import unnamed.DatabaseProviders;
import unnamed.FeatureFlags;
import unnamed.Failures;
import unnamed.ListsLocalDataSource;
import unnamed.RolesLocalDataSource;
import unnamed.RoleSync;
import unnamed.CommonHelpers;
import unnamed.DispatchingCallback;
import unnamed.SpanConfig;
import unnamed.MemberSync;
import unnamed.CircleSync;
import unnamed.StaticProvider;
import unnamed.SyncContextHelper;
import unnamed.SyncLazyInitializers;
import unnamed.SyncProviderHelper;
import unnamed.SyncSysChat;
import unnamed.SyncSysChatMembers;
import unnamed.SyncSysChats;
import unnamed.SyncSysCircleUsers;
import unnamed.SyncSysCircles;
import unnamed.SyncSysMembers;
import unnamed.SyncSysMessage;
import unnamed.SyncSysRoleUsers;
import unnamed.SyncSysRoles;
import unnamed.SyncSysTaskState;
import unnamed.SyncThreadInfo;
import unnamed.MelronixProvider;

/**
 * Implements the reset-handler interface so that configureBackend can register this instance with
 * the AppWipeHandler; a forced wipe reported by the backend then reaches appShouldReset, which
 * drops the whole SDK through reset.
 */
public class Melronix implements AppWipeHandler.IAppResetHandler {

    /**
     * Simple RuntimeException for when an operation is performed while the Application is not properly initialised.
     */
    public static class MelronixInitException extends RuntimeException {
        public MelronixInitException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static final String DEFAULT_BACKEND_URL = "backend.messenger.example";

    // -----------------------------------------------
    // properties

    private volatile static Melronix mInstance;

    /**
     * Null until configureBackend runs. checkBackendConfigured and isBackendConfigured test this
     * field. reset and the logout path set it back to null, and getChatsHandler configures the
     * backend again when it finds it null.
     */
    private volatile Backend mBackend;

    /**
     * Built in initComponents on top of the secure storage. It supplies the AES key, public id,
     * current user id and stored backend URL. The logout path builds it again over the new secure
     * storage.
     */
    private volatile DataStore mDataStore;

    /**
     * Built in initComponents and handed only to SignupHandler; reset clears it.
     */
    private IECDHProvider mECDHProvider;

    private IPlatformUtils mPlatformUtils;

    /**
     * Opened on the database from mDatabaseBuilder. Authentication checks read it only after
     * isLoaded() reports true. reset and logout call delete() on it, and logout replaces it with a
     * new instance.
     */
    private volatile ISecureStorage mSecureStorage;

    /**
     * Gives isNotOnline its answer. configureBackend installs its connection observer through
     * networkListener, and reset unregisters it before dropping it.
     */
    private NetworkAvailability mNetworkAvailability;

    private MessageQueue mMessageQueue;

    /**
     * Built from mPlatformUtils in initComponents. reset and logout call deleteAll() on it, so it
     * must already be assigned before either of them can run.
     */
    private AssetDirectories mAssetDirectories = null;

    /**
     * Built by configureBackend only while null, on the backend current at that time. Logout sets
     * it to null, so the next configureBackend builds one on the new Backend.
     */
    private AssetManager mAssetManager;

    /**
     * This field and the other volatile handler fields below are filled by double-checked locking
     * on Melronix.class. Volatile makes sure a thread that skips the lock still sees a fully built
     * object.
     */
    private volatile SignupHandler mSignupHandler = null;

    private volatile ContactsSyncHandler mContactsSyncHandler = null;

    private volatile FeedSyncHandler mFeedSyncHandler = null;

    /**
     * Kept only so that cancelIncrementalSync can reach the running job. It is set while
     * getFeedSyncHandler builds the feed sync chain and stays null until then.
     */
    private volatile IncrementalSyncUseCase mIncrementalSyncUseCase = null;

    /**
     * Set in initComponents before the init callback is posted and passed into PhoneBookSync by
     * getContactsSyncHandler. A contacts sync built before initComponents reaches that point would
     * get null here.
     */
    private PhoneBookContactsProvider contactsProvider;

    private volatile ChatsHandler mChatsHandler = null;

    private volatile SysMessageExecutor mSysMessageExecutor = null;

    private volatile EmojiReactionWsHandler mEmojiReactionWsHandler;

    private volatile ReactionReceivedHandler mReactionsHandler;

    private volatile AttachmentUploadHandler mAttachmentUploadHandler = null;

    private volatile PermissionsHandler mPermissionsHandler = null;

    /**
     * Built on first use with no initialisation check, because init already needs the disk IO
     * executor before initComponents runs. Neither reset nor logout clear it.
     */
    private volatile IAppExecutors mAppExecutors = null;

    private volatile ProfileHandler mProfileHandler = null;

    private volatile UsersHandler mUsersHandler = null;

    private volatile LiveLocationHandler mLiveLocationHandler = null;

    private volatile LiveLocationUpdateHandler mLiveLocationUpdateHandler;

    /**
     * getDatabase always goes through this builder. The logout path replaces it with a new
     * builder, which gives later callers a new database.
     */
    private volatile DatabaseBuilder mDatabaseBuilder;

    private volatile MasterKeyStore mMasterKeyStore;

    /**
     * One mapper is shared by the database builder, Backend and WebSockets. Its settings are in
     * getObjectMapper.
     */
    private volatile ObjectMapper mObjectMapper;

    private volatile BroadcastHandler mBroadcastHandler;

    private volatile ChatPreferencesHandler mChatPreferencesHandler;

    private volatile WsMessageHandler mChatWsMessageHandler;

    /**
     * Created together with the Backend in configureBackend and given this instance as its reset
     * handler.
     */
    private AppWipeHandler mAppWipeHandler = null;

    /**
     * Keeps an exit handler that was set before configureBackend, so configureBackend can pass it
     * to the wipe handler it creates later.
     */
    private AppWipeHandler.IAppExitHandler mAppExitHandler = null;

    /**
     * Persistent sync state such as etags, recent emojis and resync flags. reset blanks only some
     * of its keys and does not clear the whole store.
     */
    private LocalDataStore mLocalDataStore;

    private Context mContext;

    private static final String TAG = "Melronix";

    /**
     * Built lazily by getWebSockets. The URL, public id and AES key are passed to it as lambdas
     * instead of values. reset and logout unsubscribe it before they drop it.
     */
    private volatile IWebsockets mWebSockets;

    private volatile FeatureFlags mFeatureFlags;

    /**
     * Name of the subfolder created under the app's cache directory by createCacheDirIfNotExists.
     */
    private static final String CACHE_DIR = "melronix-cache";

    /**
     * Passed to the authenticated HTTP client only when getAuthenticatedHttpClient is asked to
     * allow cached responses.
     */
    private File mCacheDir;

    /**
     * Created in init and again in initComponents. reset and logout call remove() on it.
     */
    private CacheFilesHandler mCacheFilesHandler = null;

    private LoadingDataRepository mLoadingDataRepository;

    private volatile VoipSharedCacheRepository voipSharedCacheRepository;

    // -----------------------------------------------
    // public functions

    /**
     * Initialise the application. This method MUST be called before using any other function.
     *
     * @param context Android context
     */
    public static synchronized void init(Context context, IPlatformStrings platformStrings, IInitCallback callback) {
        // Logs "true" when an instance already exists, which means this call will do nothing.
        Logger.trace(TAG, "Initialize %s", String.valueOf(mInstance != null));
        // Only the first call creates the instance. Later calls return at once, even while
        // initComponents is still running, and their callback is never called.
        if (mInstance == null) {
            synchronized (Melronix.class) {
                if (mInstance == null) {
                    mInstance = new Melronix();
                    // The context and cache handler are set before the instance is used on any
                    // other thread, and reset needs the cache handler if initComponents fails.
                    mInstance.mContext = context;
                    mInstance.mCacheFilesHandler = new CacheFilesHandler(context);
                    // The database and file work runs on the disk IO executor, so init returns
                    // before any of it is done. Callers must wait for IInitCallback.onSuccess
                    // before they use the data stores.
                    mInstance.getAppExecutors().diskIO().execute(() -> initComponents(context, platformStrings, callback));
                }
            }
        }
    }

    /**
     * Builds the components init leaves to the disk IO executor (network availability, platform utils, database,
     * secure storage, data store, local data store, cache dir), then posts the callback's success to the main
     * thread.
     */
    public static void initComponents(Context context, IPlatformStrings platformStrings, IInitCallback callback) {
                        // Order matters here: platform utils must exist before the asset
                        // directories and message queue, which take it. Network availability must
                        // exist before the message queue.
                        mInstance.mNetworkAvailability = new NetworkAvailability(context);
                        mInstance.mPlatformUtils = new PlatformUtils(context, platformStrings);
                        mInstance.mAssetDirectories = new AssetDirectories(mInstance.mPlatformUtils);
                        // The queue takes the network availability helper together with the
                        // platform utils.
                        mInstance.mMessageQueue = new MessageQueue(mInstance.mNetworkAvailability, mInstance.mPlatformUtils);
                        mInstance.mCacheFilesHandler = new CacheFilesHandler(context);
                        try {
                            // The master key, database and secure storage are built in one try
                            // block. A failure in any of them leaves the instance unusable.
                            mInstance.mMasterKeyStore = new MasterKeyStore();
                            // The lambda builds a new FeatureFlags each time the builder calls it.
                            // That object is separate from the cached one returned by
                            // getFeatureFlags.
                            mInstance.mDatabaseBuilder = new DatabaseBuilder(context, mInstance.mPlatformUtils,
                                    mInstance.mMasterKeyStore, mInstance.getObjectMapper(),
                                    () -> new FeatureFlags(new StaticProvider(1), new StaticProvider(2)));

                            // The secure storage is opened on the database instance just built, so
                            // it needs the builder first.
                            mInstance.mSecureStorage = new SecureStorage(context, mInstance.getAppExecutors(),
                                    mInstance.mDatabaseBuilder.getDatabaseInstance());
                        } catch (Exception e) {
                            Logger.error(TAG, "Init error %s", String.valueOf(e.getMessage()));
                            // reset can run here because the asset directories and cache handler
                            // are already assigned. It drops the instance, and the exception is
                            // then rethrown on the executor thread, so the init callback is never
                            // posted.
                            reset();
                            throw e;
                        }

                        mInstance.prepareAssetsDirectory();
                        mInstance.mECDHProvider = new ECDHProvider();
                        // The DataStore wraps the secure storage, so it can only be built after
                        // the try block has succeeded.
                        mInstance.mDataStore = new DataStore(mInstance.mSecureStorage, mInstance.mPlatformUtils);
                        mInstance.mLocalDataStore = new LocalDataStore(context);
                        mInstance.mCacheDir = createCacheDirIfNotExists(context);
                        // The callback is posted to the main thread only after the data store,
                        // local store and cache dir are assigned, so it is the point at which the
                        // instance is ready to use.
                        // The phone book provider is created before the success callback is
                        // queued, so a contacts sync built straight from onSuccess gets it.
                        mInstance.initPhoneBookContactsProvider(context);
                        // A null callback is allowed; then nothing is posted and the caller must
                        // poll isInitialised or isLoaded instead.
                        if (callback != null) {
                            mInstance.getAppExecutors().mainThread().execute(() -> {
                                callback.onSuccess();
                            });
                        }
    }

    /**
     * Creates the provider only once. Later calls return the same object, and the caller in
     * initComponents ignores the return value.
     */
    private PhoneBookContactsProvider initPhoneBookContactsProvider(Context context) {
        if (contactsProvider == null) {
            contactsProvider = new PhoneBookContactsProvider(context);
        }

        return contactsProvider;
    }

    /**
     * Checks whether both the stored authentication and the db user exist.
     *
     * @return true If db user doesn't exist but an existing backend user is present.
     */
    public static boolean isMissingCurrentUserRecord() {
        // Three cases: no stored authentication gives false; authentication plus a database user
        // gives false; authentication without a database user gives true.
        if (!hasStoredAuthentication()) {
            return false;
        }
        // at this point backend authentication is given.
        // but is db user exist ?
        return !hasCurrentUserRecord();
    }

    private static boolean hasCurrentUserRecord() {
        // mInstance and its fields are read once into locals, so a concurrent reset cannot null
        // them between the checks. Without an instance the method returns false.
        Melronix instance = Melronix.mInstance;
        DataStore dataStore = instance != null ? instance.mDataStore : null;
        ISecureStorage secureStorage = instance != null ? instance.mSecureStorage : null;
        if (dataStore != null && secureStorage != null) {
            // The record check uses the user id from the data store, which may itself be null.
            return secureStorage.hasCurrentUserRecord(dataStore.getThisUserId());
        }
        return false;
    }

    private static boolean hasStoredAuthentication() {
        Melronix instance = Melronix.mInstance;
        ISecureStorage secureStorage = instance != null ? instance.mSecureStorage : null;
        // Until the secure storage has finished loading this returns false, even if credentials
        // were stored earlier.
        if (secureStorage != null && secureStorage.isLoaded()) {
            DataStore dataStore = instance.mDataStore;
            // Both the AES key and the current user id must be present; either one missing counts
            // as not authenticated.
            return dataStore != null && dataStore.getAesKey() != null && dataStore.getThisUserId() != null;
        }
        return false;
    }

    public static boolean isAuthenticated() {
        // Authenticated means stored credentials plus a user row in the database.
        // isMissingCurrentUserRecord covers the first without the second.
        return hasStoredAuthentication() && hasCurrentUserRecord();
    }

    public static boolean isNotOnline() {
        // Goes through getInstance, so it throws MelronixInitException before init.
        return !getInstance().mNetworkAvailability.isOnline();
    }

    /**
     * Gives the network availability helper, which tells whether the device is online.
     */
    public NetworkAvailability getOnlineHandler() {
        return mNetworkAvailability;
    }

    public static IAppSettings appSettings() {
        return getInstance().getAppSettings();
    }

    public static IPermissions permissions() {
        return getInstance().getPermissions();
    }

    public static IUserData userData() {
        return getInstance().getUserData();
    }

    /**
     * Gives the shared LoadingDataRepository, creating it on first use.
     */
    public LoadingDataRepository getLoadingDataRepository() {
        // Built once and then kept. reset does not clear it, but reset drops the whole instance
        // that holds it.
        checkInitialised();
        if (mLoadingDataRepository == null) {
            synchronized (Melronix.class) {
                if (mLoadingDataRepository == null) {
                    mLoadingDataRepository = new LoadingDataRepository();
                }
            }
        }
        return mLoadingDataRepository;
    }

    /**
     * Configures the backend with the given URL.
     * The URL must ALWAYS include the protocol, the host name, and END WITH A SLASH "/".
     * A valid URL looks something like: https://backend.messenger.example/
     *
     * @param backendURL The backend URL to use.
     */
    private void configureBackend(String backendURL) {
        try {
            // Only the first call on an instance builds the Backend, the wipe handler and the
            // network observer. Every call, the first included, then sets the URL and access data
            // below.
            if (mBackend == null) {
                synchronized (Melronix.class) {
                    if (mBackend == null) {
                        // The access data comes from the data store, so the backend cannot be
                        // built before initComponents has assigned it.
                        if (mDataStore == null) {
                            throw new MelronixInitException("Cannot configure backend: mDataStore is not initialized.");
                        }
                        mBackend = new Backend(backendURL, new HttpClientBuilder(), mPlatformUtils, mInstance.getObjectMapper());
                        mAppWipeHandler = new AppWipeHandler(getAppExecutors());
                        mAppWipeHandler.setAppResetHandler(this);
                        // Passes on an exit handler that setAppExitHandler stored before the
                        // backend existed.
                        if (mAppExitHandler != null) {
                            mAppWipeHandler.setAppExitHandler(mAppExitHandler);
                        }
                        mBackend.setForceAppWipeListener(mAppWipeHandler);
                        // set the initial data for the creation of the http clients.
                        mBackend.setAccessData(mDataStore.getAesKey(), mDataStore.getPublicId());
                        // Runs now that mBackend is assigned; otherwise getApiVersions would
                        // return without asking the backend.
                        getApiVersions();

                        // The observer keeps this instance and compares it with mInstance, so
                        // callbacks arriving after a reset or a new init do nothing.
                        Melronix session = this;
                        networkListener(new ObserverConnection() {
                            @Override
                            public void connected() {
                                if (mInstance != session) {
                                    return;
                                }
                                // The websockets are told first, and only if getWebSockets has
                                // built them.
                                if (mWebSockets != null) {
                                    mWebSockets.onNetworkAvailable();
                                }

                                // The feed sync is posted to the main looper one second later. It
                                // runs only if this instance is still current and isAuthenticated
                                // is true at that moment.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> {
                                    // on network state change check if we authenticated
                                    if (mInstance == session && isAuthenticated()) {
                                        // sync feed
                                        getFeedSyncHandler().syncFeed(false);
                                    }
                                }, 1000);
                            }

                            @Override
                            public void disconnected() {
                                // do nothing
                            }
                        });
                    }
                }
            }
            // Runs on every call, so configuring again with a new URL, or after the access data
            // changed, updates the existing Backend without rebuilding it.
            mBackend.setBaseURL(backendURL);
            // always update the access data so the http clients get re-generated if required.
            mBackend.setAccessData(mDataStore.getAesKey(), mDataStore.getPublicId());
            // Built once per Backend: the field stays set across later calls until logout clears
            // it.
            if (mAssetManager == null) {
                mAssetManager = new AssetManager(mBackend, mPlatformUtils, getAppExecutors(), mAssetDirectories);
            }

        } catch (IECDHProvider.ECDHException e) {
            throw new MelronixInitException("Error configuring the backend: " + e.getMessage());
        }
    }

    /**
     * The result of mkdirs is not checked; the File is returned whether or not creating the
     * directory worked.
     */
    private static File createCacheDirIfNotExists(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Fetches the API versions supported by the backend and stores the highest one.
     */
    private void getApiVersions() {
        // Without a Backend there is nothing to ask, so nothing is stored.
        if (mBackend == null) {
            return;
        }

        Melronix session = this;
        mBackend.getApiVersions(new IBackend.IGetApiVersionsCallback() {

            @Override
            public void onSuccess(List<String> listOfVerions) {
                // Responses that arrive after this instance was replaced or reset are ignored.
                if (mInstance != session) {
                    return;
                }
                // saving the highest api version for future use across the sdk

                DataStore dataStore = mDataStore;
                if (dataStore != null) {
                    // Only the highest of the returned versions is stored, as picked by
                    // Utils.INSTANCE.findHighestNumber. Both storage callbacks are empty, so
                    // whether the store succeeded is never reported.
                    dataStore.storeApiVersion(Utils.INSTANCE.findHighestNumber(listOfVerions), new ISecureStorage.ILoadedCallback() {
                        @Override
                        public void didLoad() {

                        }

                        @Override
                        public void didFailToLoad() {

                        }
                    });
                }

            }

            // A failed request stores nothing.
            @Override
            public void onFailure() {

            }

        });
    }

    /**
     * Checks if the backend has been configured and stops execution with a RuntimeException otherwise.
     */
    private void checkBackendConfigured() {
        // Used as a precondition by most handler getters, which cannot be built without a Backend.
        if (mBackend == null) {
            throw new MelronixInitException("Backend is not initialised, call configureBackend() first");
        }
    }


    /**
     * Returns the current configured backend URL.
     *
     * @return The configured backend URL or null if none has been configured.
     */
    public String getConfiguredBackendUrl() {
        // Returns null when there is no data store yet, which makes getBackendUrl fall back to the
        // default host.
        checkInitialised();
        if (mDataStore == null) {
            return null;
        }
        return mDataStore.getBackendUrl();
    }

    /**
     * Returns the backend URL to use, depending on whether there is a backend URL configured. If
     * there is no configured backend URL, the default backend URL will be retrieved.
     *
     * @return The backend URL to use.
     */
    public String getBackendUrl() {
        String backendUrl = getInstance().getConfiguredBackendUrl();
        if (backendUrl != null && !backendUrl.isEmpty()) {
            return backendUrl;
        } else {
            return "https://" + DEFAULT_BACKEND_URL + "/";
        }
    }

    /**
     * Configures the backend to use the configured URL or the default backend URL if none
     * has been configured.
     */
    public void configureBackend() {
        // Works on the singleton from getInstance, not on this, and throws MelronixInitException
        // before init.
        getInstance().configureBackend(getBackendUrl());
    }


    public void setOrganisationDisabledListener(IBackend.IOrganisationDisabledListener listener) {
        // Without a Backend the listener is dropped without notice. It must be set after
        // configureBackend, and again after a logout, because logout builds a new Backend.
        if (mBackend != null) {
            mBackend.setOrganisationDisabledListener(listener);
        }
    }


    public void setShouldResetPasswordListener(IBackend.IShouldResetPasswordListener listener) {
        // Same rule as the organisation listener: nothing is stored when the Backend does not
        // exist yet.
        if (mBackend != null) {
            mBackend.setShouldResetPasswordListener(listener);
        }
    }

    public void setUnfederatedListener(IBackend.IUnfederatedListener listener) {
        // Same rule: only applied when a Backend already exists.
        if (mBackend != null) {
            mBackend.setUnfederatedListener(listener);
        }
    }

    private String getWsBackendUrl() {
        String backendUrl = getInstance().getConfiguredBackendUrl();
        String wsBackendUrl = "wss://" + DEFAULT_BACKEND_URL + "/ws/v" + "20" + "/";
        if (backendUrl != null && !backendUrl.isEmpty()) {
            wsBackendUrl = backendUrl + "ws/v" + "20" + "/";
        }
        return wsBackendUrl;
    }

    /**
     * The websocket URL of the given instance, for callers outside this class.
     */
    public static String getWsBackendUrlFor(Melronix melronix) {
        return melronix.getWsBackendUrl();
    }


    /**
     * Gives the signup handler which gives you the methods to sign up.
     *
     * @return The SignupHandler to sign up.
     */
    public SignupHandler getSignupHandler() {
        checkInitialised();
        checkBackendConfigured();

        // Built once on the database, data store, backend and ECDH provider, so it must be
        // requested after initComponents and configureBackend.
        if (mSignupHandler == null) {
            synchronized (Melronix.class) {
                if (mSignupHandler == null) {
                    mSignupHandler = new SignupHandler(getDatabase(), mDataStore, mBackend, mPlatformUtils, mECDHProvider, getAppExecutors());
                }
            }
        }
        return mSignupHandler;
    }

    /**
     * Gives the contacts sync handler which is used to manage contacts.
     *
     * @return The ContactsSyncHandler to sync contacts.
     */
    public ContactsSyncHandler getContactsSyncHandler() {
        checkInitialised();
        checkBackendConfigured();

        if (mContactsSyncHandler == null) {
            synchronized (Melronix.class) {
                if (mContactsSyncHandler == null) {
                    // contactsProvider comes from initComponents; built before that, the
                    // PhoneBookSync would get null.
                    PhoneBookSync phoneBookSync = new PhoneBookSync(contactsProvider, mPlatformUtils);
                    // getUsersHandler and getPermissionsHandler take the same Melronix.class lock
                    // again. Java monitors are reentrant, so the nested calls do not block.
                    mContactsSyncHandler = new ContactsSyncHandler(
                            phoneBookSync, mBackend, getUsersHandler(), getDatabase().getChatsRepository(),
                            mDataStore, getAppExecutors(), getPermissionsHandler());
                }
            }
        }
        return mContactsSyncHandler;
    }

    /**
     * Gives the feed sync handler which is used to manage access to the local feed data or to sync the feed from backend.
     *
     * @return The FeedSyncHandler.
     */
    public FeedSyncHandler getFeedSyncHandler() {
        checkInitialised();
        checkBackendConfigured();

        if (mFeedSyncHandler == null) {
            synchronized (Melronix.class) {
                // The user id is checked under the lock and before the null check, so a missing
                // user only throws while the handler is still being built. Once built, it is
                // returned without this check.
                if (mDataStore.getThisUserId() == null) {
                    // this is a edge case
                    throw new MelronixInitException("Cannot retrieve the current user data. Perform signup first");
                }
                if (mFeedSyncHandler == null) {
                    IDatabase database = getDatabase();
                    IUsersLocalStore usersLocalStore = database.getUsersRepository();
                    IChatsLocalStore chatsLocalStore = database.getChatsRepository();

                    SysMessageExecutor sysMessageExecutor = getSysMessageExecutor();

                    // The roles local source reads the database through a DatabaseProviders
                    // holder, which needs the concrete MelronixDatabase type.
                    ContextProvider contextProvider = new ContextProvider();
                    contextProvider.context = mContext;
                    DatabaseProviders usersDatabaseProvider = new DatabaseProviders(0);
                    usersDatabaseProvider.database = (MelronixDatabase) database;
                    RolesLocalDataSource localUsersRepository = new RolesLocalDataSource(usersDatabaseProvider,
                            contextProvider, new StaticProvider(2), () -> database);

                    // The roles API is created from the Backend's Retrofit and given to the remote
                    // source, which the incremental syncer then combines with the local store.
                    ApiRoles apiRoles = getBackend().createRetrofit().create(ApiRoles.class);
                    RolesDataSource rolesRemoteDataSource = new RolesDataSource(apiRoles, getDataStore(),
                            getUsersHandler(), mLocalDataStore);
                    RolesIncrementalSyncer rolesDataSource = new RolesIncrementalSyncer(rolesRemoteDataSource, localUsersRepository,
                            getUsersHandler());
                    UsersHandler usersHandler = getUsersHandler();
                    // A single IO coroutine scope is shared by every sync use case and by the
                    // task-state handler built below.
                    CoroutineScope dispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                    // The repository is wired by field assignment, not by constructor, so all four
                    // fields must be set before any sync uses it.
                    RolesSyncRepository rolesBasedUserSyncRepository = new RolesSyncRepository();
                    rolesBasedUserSyncRepository.rolesSyncSource = rolesRemoteDataSource;
                    rolesBasedUserSyncRepository.rolesStore = localUsersRepository;
                    rolesBasedUserSyncRepository.usersHandler = usersHandler;
                    rolesBasedUserSyncRepository.rolesDataSource = rolesDataSource;

                    // The same SpanConfig instance is given to both the remote and the local lists
                    // source below.
                    SpanConfig listsMapper = new SpanConfig(27);
                    ApiLists apiLists = getBackend().createRetrofit().create(ApiLists.class);
                    ListsDataSource listsDataSource = new ListsDataSource(apiLists, getDataStore(), listsMapper,
                            new CommonHelpers(0));
                    DatabaseProviders listsDatabaseProvider = new DatabaseProviders(1);
                    listsDatabaseProvider.database = (MelronixDatabase) database;
                    // Several MelronixProvider objects below hold this instance, so they give
                    // access to its getters later, not values taken now.
                    MelronixProvider listsProvider = new MelronixProvider(4);
                    listsProvider.melronix = this;
                    ListsLocalDataSource listsLocalDataSource = new ListsLocalDataSource(listsDatabaseProvider,
                            listsProvider, listsMapper);
                    ListsSyncRepository listsSyncRepository = new ListsSyncRepository();
                    listsSyncRepository.listsDataSource = listsDataSource;
                    listsSyncRepository.localStore = listsLocalDataSource;

                    MelronixProvider contextHelperProvider = new MelronixProvider(4);
                    contextHelperProvider.melronix = this;
                    SyncContextHelper contextHelper = new SyncContextHelper(0);
                    contextHelper.context = mContext;
                    contextHelper.provider = contextHelperProvider;
                    // The helper's lazy delegate is built with kotlin.LazyKt.lazy, so its
                    // initialiser runs on first access, not here. The initialiser keeps the helper
                    // as its owner.
                    SyncLazyInitializers contextHelperInitializer = new SyncLazyInitializers(21);
                    contextHelperInitializer.owner = contextHelper;
                    contextHelper.lazyDelegate = kotlin.LazyKt.lazy(contextHelperInitializer);

                    MelronixProvider providerHelperProvider = new MelronixProvider(4);
                    providerHelperProvider.melronix = this;
                    // Built like the context helper: a lazy delegate whose initialiser owns the
                    // helper and runs on first access.
                    SyncProviderHelper providerHelper = new SyncProviderHelper(7);
                    providerHelper.provider = providerHelperProvider;
                    SyncLazyInitializers providerHelperInitializer = new SyncLazyInitializers(20);
                    providerHelperInitializer.owner = providerHelper;
                    providerHelper.lazyDelegate = kotlin.LazyKt.lazy(providerHelperInitializer);

                    MelronixProvider syncMapperFirstProvider = new MelronixProvider(0);
                    syncMapperFirstProvider.melronix = this;
                    MelronixProvider syncMapperSecondProvider = new MelronixProvider(5);
                    syncMapperSecondProvider.melronix = this;
                    MelronixProvider syncMapperThirdProvider = new MelronixProvider(4);
                    syncMapperThirdProvider.melronix = this;
                    // Handler for chat system messages; it later becomes the repository's state
                    // field.
                    SysChatMessageHandler syncMapper = new SysChatMessageHandler(mContext, syncMapperFirstProvider, syncMapperSecondProvider,
                            syncMapperThirdProvider);

                    MelronixProvider sysMessageMapperFirstProvider = new MelronixProvider(0);
                    sysMessageMapperFirstProvider.melronix = this;
                    MelronixProvider sysMessageMapperSecondProvider = new MelronixProvider(4);
                    sysMessageMapperSecondProvider.melronix = this;
                    // Both helpers and the roles repository are shared with the other
                    // system-message handlers instead of being built per handler.
                    ChatMembersMessageHandler sysMessageMapper = new ChatMembersMessageHandler(mContext, sysMessageMapperFirstProvider,
                            sysMessageMapperSecondProvider, contextHelper, providerHelper, rolesBasedUserSyncRepository);

                    MelronixProvider rolesMapperFirstProvider = new MelronixProvider(0);
                    rolesMapperFirstProvider.melronix = this;
                    MelronixProvider rolesMapperSecondProvider = new MelronixProvider(4);
                    rolesMapperSecondProvider.melronix = this;
                    MemberSync rolesMapper = new MemberSync(mContext, rolesMapperFirstProvider, rolesMapperSecondProvider,
                            contextHelper, providerHelper);

                    MelronixProvider secureStorageMapperFirstProvider = new MelronixProvider(0);
                    secureStorageMapperFirstProvider.melronix = this;
                    MelronixProvider secureStorageMapperSecondProvider = new MelronixProvider(4);
                    secureStorageMapperSecondProvider.melronix = this;
                    CircleSync secureStorageMapper = new CircleSync(mContext,
                            secureStorageMapperFirstProvider, secureStorageMapperSecondProvider, contextHelper);

                    MelronixProvider dirtyMessagesFirstProvider = new MelronixProvider(4);
                    dirtyMessagesFirstProvider.melronix = this;
                    MelronixProvider dirtyMessagesSecondProvider = new MelronixProvider(0);
                    dirtyMessagesSecondProvider.melronix = this;
                    // The two RoleSync handlers take the same inputs except for the last argument,
                    // 1 here and 0 below. They are stored as roleSync and roleSyncSecondary.
                    RoleSync dirtyMessagesSyncMapper = new RoleSync(mContext, dirtyMessagesFirstProvider,
                            dirtyMessagesSecondProvider, contextHelper, localUsersRepository, 1);

                    MelronixProvider messagesFirstProvider = new MelronixProvider(4);
                    messagesFirstProvider.melronix = this;
                    MelronixProvider messagesSecondProvider = new MelronixProvider(0);
                    messagesSecondProvider.melronix = this;
                    RoleSync messagesSyncMapper = new RoleSync(mContext, messagesFirstProvider,
                            messagesSecondProvider, contextHelper, localUsersRepository, 0);

                    MelronixProvider userSyncLinkerProvider = new MelronixProvider(5);
                    userSyncLinkerProvider.melronix = this;
                    // The task-state handler reaches the roles repository through the shared
                    // scope. Its current-job reference starts empty.
                    SysTaskStateMessageHandler userSyncLinker = new SysTaskStateMessageHandler();
                    userSyncLinker.usersSyncRepository = rolesBasedUserSyncRepository;
                    userSyncLinker.dispatcher = dispatcher;
                    userSyncLinker.provider = userSyncLinkerProvider;
                    userSyncLinker.currentJob = new AtomicReference<>(null);

                    MelronixProvider syncLinkerProvider = new MelronixProvider(5);
                    syncLinkerProvider.melronix = this;
                    // The repository gathers all the system-message handlers. pendingChatIds is a
                    // LinkedHashSet, so ids keep their insertion order and duplicates are dropped.
                    SysMessagesRepositoryImp syncLinker = new SysMessagesRepositoryImp();
                    syncLinker.state = syncMapper;
                    syncLinker.chatRepository = sysMessageMapper;
                    syncLinker.memberSync = rolesMapper;
                    syncLinker.circleSync = secureStorageMapper;
                    syncLinker.roleSync = dirtyMessagesSyncMapper;
                    syncLinker.roleSyncSecondary = messagesSyncMapper;
                    syncLinker.sysTaskStateHandler = userSyncLinker;
                    syncLinker.feedSyncHolder = syncLinkerProvider;
                    syncLinker.pendingChatIds = new LinkedHashSet<>();

                    // The initial and incremental use cases share the roles and lists repositories
                    // and the one coroutine scope.
                    InitialSyncUseCase fullSyncUseCase = new InitialSyncUseCase(rolesBasedUserSyncRepository,
                            listsSyncRepository, dispatcher);

                    IncrementalSyncUseCase incrementalSyncUseCase = new IncrementalSyncUseCase(rolesBasedUserSyncRepository,
                            listsSyncRepository, dispatcher);
                    // Stored so that cancelIncrementalSync can cancel the job this use case is
                    // running.
                    mIncrementalSyncUseCase = incrementalSyncUseCase;

                    EmojiReactionsSyncRepositoryImp emojiReactionsSyncRepository = buildEmojiReactionsSyncRepository(database);
                    SyncReactionsUseCase reactionsSyncUseCase = new SyncReactionsUseCase(emojiReactionsSyncRepository,
                            dispatcher);

                    // The mutex is created unlocked and belongs to this use case only.
                    ProcessSysMessagesUseCase contactSyncUseCase = new ProcessSysMessagesUseCase(dispatcher, syncLinker,
                            MutexKt.Mutex(false));

                    // These getters take the same lock again; the contacts handler also needs the
                    // phone book provider from initComponents.
                    ContactsSyncHandler contactsSyncHandler = getContactsSyncHandler();
                    PermissionsHandler permissionsHandler = getPermissionsHandler();
                    IAppExecutors appExecutors = getAppExecutors();

                    // Each use case is wrapped in a DispatchingCallback and passed to
                    // FeedSyncHandler as a callback.
                    DispatchingCallback fullSyncCallback = new DispatchingCallback(17);
                    fullSyncCallback.target = fullSyncUseCase;
                    DispatchingCallback incrementalSyncCallback = new DispatchingCallback(18);
                    incrementalSyncCallback.target = incrementalSyncUseCase;
                    DispatchingCallback reactionsSyncCallback = new DispatchingCallback(19);
                    reactionsSyncCallback.target = reactionsSyncUseCase;

                    // The last argument is a lambda that sends raw system messages through
                    // dispatchSysMessages to the processing use case.
                    mFeedSyncHandler = new FeedSyncHandler(mBackend, chatsLocalStore, usersLocalStore,
                            sysMessageExecutor,
                            contactsSyncHandler, permissionsHandler, mDataStore, mLocalDataStore,
                            mPlatformUtils, appExecutors, fullSyncCallback, incrementalSyncCallback, reactionsSyncCallback,
                            (messages, forceSync, onCompleted) ->
                                    dispatchSysMessages(contactSyncUseCase, messages, forceSync, onCompleted));
                    // Closes the loop between the executor and the feed handler, which depend on
                    // each other.
                    sysMessageExecutor.setFeedSyncHandler(mFeedSyncHandler);
                }
            }
        }
        return mFeedSyncHandler;
    }

    /**
     * Maps the received system messages to their sync models and hands them to the use case.
     */
    @SuppressWarnings("unchecked")
    public static void dispatchSysMessages(ProcessSysMessagesUseCase useCase, List<?> messages, Boolean forceSync,
                                           Runnable onCompleted) {
        // The output keeps the input order. Elements that match none of the known types are left
        // out, so the list may be shorter or empty.
        ArrayList<SyncSysMessage> syncMessages = new ArrayList<>();
        // Unchecked cast: every element must implement ISyncSysMessageResponse, otherwise the loop
        // throws ClassCastException.
        for (ISyncSysMessageResponse response : (List<ISyncSysMessageResponse>) messages) {
            SyncSysMessage syncMessage;
            if (response instanceof SysChat) {
                SysChat chat = (SysChat) response;
                SyncThreadInfo threadInfo = new SyncThreadInfo();
                threadInfo.title = chat.getThreadInfo().getTitle();
                threadInfo.allowSending = chat.getThreadInfo().getAllowSending();
                threadInfo.allowMuteNotifications = chat.getThreadInfo().getAllowMuteNotifications();
                threadInfo.isPublic = chat.getThreadInfo().isPublic();
                threadInfo.closed = chat.getThreadInfo().isClosed();
                threadInfo.hasAvatar = chat.getThreadInfo().getHasAvatar();
                threadInfo.type = chat.getThreadInfo().getType();
                threadInfo.status = chat.getThreadInfo().getStatus();
                Date avatarModifiedAt = chat.getThreadInfo().avatarModifiedAt();
                // The time is stored as epoch milliseconds in a string, and "0" when absent; a
                // Date of 1500 ms gives "1500".
                threadInfo.avatarModifiedAt = avatarModifiedAt != null ? String.valueOf(avatarModifiedAt.getTime()) : "0";
                threadInfo.adminIds = chat.getThreadInfo().getAdminIds();
                threadInfo.federated = chat.getThreadInfo().isFederated();

                SyncSysMembers members = new SyncSysMembers();
                members.users = chat.getSysMembers().getUsers();
                members.circles = chat.getSysMembers().getCircles();
                members.groups = chat.getSysMembers().getGroups();
                members.roles = chat.getSysMembers().getRoles();

                Long chatVersion = chat.getChatVersion();
                SyncSysChat syncChat = new SyncSysChat();
                syncChat.from = chat.getFrom();
                syncChat.type = chat.getType();
                syncChat.mid = chat.getMid();
                syncChat.ts = chat.getTs();
                syncChat.editor = chat.getEditor();
                // A missing chat version becomes 0.
                syncChat.chatVersion = chatVersion != null ? chatVersion.longValue() : 0L;
                syncChat.tid = chat.getTid();
                syncChat.col = chat.getCol();
                syncChat.members = members;
                syncChat.threadInfo = threadInfo;
                syncMessage = syncChat;
            } else if (response instanceof SysChats) {
                SysChats chats = (SysChats) response;
                SyncSysChats syncChats = new SyncSysChats();
                syncChats.from = chats.getFrom();
                syncChats.type = chats.getType();
                syncChats.mid = chats.getMid();
                syncChats.ts = chats.getTs();
                syncChats.editor = chats.getEditor();
                syncChats.chats = chats.getChats();
                syncMessage = syncChats;
            } else if (response instanceof SysChatMembers) {
                SysChatMembers chatMembers = (SysChatMembers) response;
                SyncSysChatMembers syncChatMembers = new SyncSysChatMembers();
                syncChatMembers.from = chatMembers.getFrom();
                syncChatMembers.type = chatMembers.getType();
                syncChatMembers.mid = chatMembers.getMid();
                syncChatMembers.ts = chatMembers.getTs();
                syncChatMembers.editor = chatMembers.getEditor();
                syncChatMembers.tid = chatMembers.getTid();
                syncChatMembers.users = chatMembers.getUsers();
                syncChatMembers.circles = chatMembers.getCircles();
                syncChatMembers.groups = chatMembers.getGroups();
                syncChatMembers.roles = chatMembers.getRoles();
                syncMessage = syncChatMembers;
            } else if (response instanceof SysCircles) {
                SysCircles circles = (SysCircles) response;
                SyncSysCircles syncCircles = new SyncSysCircles();
                syncCircles.from = circles.getFrom();
                syncCircles.type = circles.getType();
                syncCircles.mid = circles.getMid();
                syncCircles.ts = circles.getTs();
                syncCircles.editor = circles.getEditor();
                syncCircles.tid = circles.getTid();
                syncCircles.circles = circles.getCircles();
                syncCircles.groups = circles.getGroups();
                syncMessage = syncCircles;
            } else if (response instanceof SysCircleUsers) {
                SysCircleUsers circleUsers = (SysCircleUsers) response;
                SyncSysCircleUsers syncCircleUsers = new SyncSysCircleUsers();
                syncCircleUsers.from = circleUsers.getFrom();
                syncCircleUsers.type = circleUsers.getType();
                syncCircleUsers.mid = circleUsers.getMid();
                syncCircleUsers.ts = circleUsers.getTs();
                syncCircleUsers.editor = circleUsers.getEditor();
                syncCircleUsers.tid = circleUsers.getTid();
                syncCircleUsers.users = circleUsers.getUsers();
                syncCircleUsers.circle = circleUsers.getCircle();
                syncCircleUsers.group = circleUsers.getGroup();
                syncMessage = syncCircleUsers;
            } else if (response instanceof SysRoles) {
                SysRoles roles = (SysRoles) response;
                SyncSysRoles syncRoles = new SyncSysRoles();
                syncRoles.from = roles.getFrom();
                syncRoles.type = roles.getType();
                syncRoles.mid = roles.getMid();
                syncRoles.ts = roles.getTs();
                syncRoles.editor = roles.getEditor();
                syncRoles.tid = roles.getTid();
                syncRoles.user = roles.getUser();
                syncRoles.roles = roles.getRoles();
                syncMessage = syncRoles;
            } else if (response instanceof SysRoleUsers) {
                SysRoleUsers roleUsers = (SysRoleUsers) response;
                SyncSysRoleUsers syncRoleUsers = new SyncSysRoleUsers();
                syncRoleUsers.from = roleUsers.getFrom();
                syncRoleUsers.type = roleUsers.getType();
                syncRoleUsers.mid = roleUsers.getMid();
                syncRoleUsers.ts = roleUsers.getTs();
                syncRoleUsers.editor = roleUsers.getEditor();
                syncRoleUsers.tid = roleUsers.getTid();
                syncRoleUsers.users = roleUsers.getUsers();
                syncRoleUsers.role = roleUsers.getRole();
                syncMessage = syncRoleUsers;
            } else if (response instanceof SysTaskState) {
                SysTaskState taskState = (SysTaskState) response;
                SyncSysTaskState syncTaskState = new SyncSysTaskState();
                syncTaskState.from = taskState.getFrom();
                syncTaskState.type = taskState.getType();
                syncTaskState.mid = taskState.getMid();
                syncTaskState.ts = taskState.getTs();
                syncTaskState.editor = taskState.getEditor();
                syncTaskState.taskType = taskState.getTaskType();
                syncTaskState.taskId = taskState.getTaskId();
                syncTaskState.state = taskState.getState();
                syncMessage = syncTaskState;
            } else {
                syncMessage = null;
            }
            if (syncMessage != null) {
                syncMessages.add(syncMessage);
            }
        }
        // The list is handed on even when it is empty, along with forceSync and the completion
        // callback.
        useCase.invokeAsync(syncMessages, forceSync, onCompleted);
    }

    public static void cancelIncrementalSync() {
        // Throws before init. Does nothing if the feed sync chain has not been built yet or no job
        // is running; cancel(null) cancels without a specific cause.
        IncrementalSyncUseCase incrementalSyncUseCase = getInstance().mIncrementalSyncUseCase;
        if (incrementalSyncUseCase != null) {
            Job job = incrementalSyncUseCase.currentJob.get();
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /**
     * Uses the backend's emoji reactions API, the data store, the local store and the permissions
     * handler, so it needs a configured Backend.
     */
    private EmojiReactionsSyncRepositoryImp buildEmojiReactionsSyncRepository(IDatabase database) {
        // The pulled reactions are stored through applyIncomingReaction, like those received over
        // the websocket.
        EmojiReactionRemoteDataSource remoteReactionsDataSource = new EmojiReactionRemoteDataSource(
            mBackend.getApiEmojiReactions(),
            mDataStore,
            mLocalDataStore,
            getPermissionsHandler()
        );
        return new EmojiReactionsSyncRepositoryImp(remoteReactionsDataSource);
    }

    /**
     * Gives the handler used to manage the user profile, such as fetching data or maintaining user statuses.
     *
     * @return The ProfileHandler to fetch user data or manage user status.
     */
    public ProfileHandler getProfileHandler() {
        checkInitialised();
        checkBackendConfigured();

        if (mProfileHandler == null) {
            synchronized (Melronix.class) {
                if (mProfileHandler == null) {
                    IDatabase database = getDatabase();
                    // The profile handler shares the message queue built in initComponents.
                    mProfileHandler = new ProfileHandler(database, mBackend, getAppExecutors(), mMessageQueue);
                }
            }
        }
        return mProfileHandler;
    }


    /**
     * Gives the handler used to manage users.
     *
     * @return The UsersHandler.
     */
    public UsersHandler getUsersHandler() {
        checkInitialised();
        checkBackendConfigured();

        if (mUsersHandler == null) {
            synchronized (Melronix.class) {
                if (mUsersHandler == null) {
                    IDatabase database = getDatabase();
                    // The users handler is built on the database's users repository; the contacts,
                    // roles and system-message components take this same instance.
                    mUsersHandler = new UsersHandler(database.getUsersRepository(), mBackend, getDataStore(), mPlatformUtils, getAppExecutors());
                }
            }
        }
        return mUsersHandler;
    }

    /**
     * Gives the License string.
     *
     * @return The License string
     */
    public static String getLicenseString() {
        checkInitialised();
        // Reads the license from the stored permissions; needs the data store from initComponents.
        return getDataStore().getPermissions().getLicenseString();
    }

    /**
     * Gives the This User data .
     *
     * @return The IUser object with  user data.
     */
    public static IUser getThisUser() {
        checkInitialised();
        // Goes through getUsersHandler, so it also throws when the backend is not configured.
        return getInstance().getUsersHandler().getThisUser();
    }

    public boolean isUserAccessCodeEnabled() {
        return getInstance().getPermissionsHandler().isUserAccessCodeEnabled();
    }

    /**
     * Set the user provided access code
     *
     * @param accessCode The access code the user set.
     */
    public void setAccessCode(String accessCode) {
        // The code is stored before the feature is switched on.
        getInstance().getPermissionsHandler().storeAccessCode(accessCode);
        getInstance().getPermissionsHandler().setUserAccessCode(true);
    }

    /**
     * Disables the user access code.
     */
    public void disableAccessCode() {
        // Only the flag is turned off; the stored code is not touched here.
        getInstance().getPermissionsHandler().setUserAccessCode(false);
    }

    /**
     * Validates the user access code from the user
     *
     * @param accessCode the un-encrypted value the user provided
     * @return true if the access code is a match
     */
    public boolean validateAccessCode(String accessCode) {
        return getInstance().getPermissionsHandler().validateAccessCode(accessCode);
    }


    /**
     * Gives the Portal Item URL.
     *
     * @return The portal item url.
     */
    public static String getPortalItemUrl() {
        checkInitialised();
        // Read from the permissions held in the data store.
        return getDataStore().getPermissions().getPortalItemUrl();
    }

    /**
     * Is the Arcgis map view enabled.
     *
     * @return True if this option is set; false otherwise
     */
    public static boolean useArcgisMaps() {
        checkInitialised();
        return getDataStore().useArcgisMaps();
    }

    /**
     * Returns the singleton instance of the SDK. Will cause an exception if the app is not yet initialised.
     *
     * @return The initialised singleton instance.
     */
    public static synchronized Melronix getInstance() {
        // Throws MelronixInitException when init has not been called or after reset.
        checkInitialised();
        return mInstance;
    }

    /**
     * Gives the handler to control the chat messages from different threads.
     *
     * @return The ChatsHandler singleton
     */
    public ChatsHandler getChatsHandler() {
        checkInitialised();
        // The only getter that configures the Backend itself when it is missing, using the
        // configured or default URL.
        if (mBackend == null) {
            configureBackend();
        }
        checkBackendConfigured();

        if (mChatsHandler == null) {
            synchronized (Melronix.class) {
                if (mChatsHandler == null) {
                    IDatabase database = getDatabase();
                    // Pulls in the feed sync handler, so it throws if no current user id is stored
                    // yet.
                    mChatsHandler = new ChatsHandler(database,
                            mMessageQueue, mBackend, getFeedSyncHandler(), getSysMessageExecutor(), getUsersHandler(),
                            getPermissionsHandler(), mDataStore, mPlatformUtils, getAppExecutors(), getWebSockets());
                }
            }
        }
        return mChatsHandler;
    }

    /**
     * Locks both the instance and the class. Building the executor needs the users handler, so it
     * also needs a configured Backend.
     */
    public synchronized SysMessageExecutor getSysMessageExecutor() {
        checkInitialised();
        checkBackendConfigured();
        if (mSysMessageExecutor == null) {
            synchronized (Melronix.class) {
                if (mSysMessageExecutor == null) {
                    IChatsLocalStore chatsLocalRepository = getDatabase().getChatsRepository();

                    try {
                        mSysMessageExecutor = new SysMessageExecutor(chatsLocalRepository, getUsersHandler(), mPlatformUtils, getAppExecutors());
                    } catch (MissingCurrentUserException e) {
                        Logger.error(TAG, "Cannot build SysMessageExecutor: %s", e.getMessage());
                        mLocalDataStore.setForcedFullResyncPending(false);
                        mLocalDataStore.setPendingFullWipeResync(false);
                        mLocalDataStore.setSyncRetryCount(0);
                        reset();
                        throw e;
                    }
                }
            }
        }
        return mSysMessageExecutor;
    }

    public WsMessageHandler getChatMessageWsHandler() {
        checkInitialised();
        if (mChatWsMessageHandler == null) {
            synchronized (Melronix.class) {
                if (mChatWsMessageHandler == null) {
                    // The return value is ignored here. The call still fails fast with
                    // MelronixInitException if the instance is gone.
                    getThisUserId();
                    // Builds the chats handler, and through it the feed sync handler, so it fails
                    // the same way those do when the backend or user is missing.
                    mChatWsMessageHandler = new WsMessageHandler(
                        getWebSockets(),
                        getChatsHandler(),
                        getVoipSharedCacheRepository(),
                        getFeedSyncHandler(),
                        getDataStore(),
                        mLocalDataStore
                    );
                }
            }
        }
        return mChatWsMessageHandler;
    }

    public EmojiReactionWsHandler getEmojiReactionWsHandler() {
        checkInitialised();
        if (mEmojiReactionWsHandler == null) {
            synchronized (Melronix.class) {
                if (mEmojiReactionWsHandler == null) {
                    mEmojiReactionWsHandler = new EmojiReactionWsHandler(
                        getWebSockets(),
                        getAppExecutors(),
                        reaction -> {
                            applyIncomingReaction(
                                reaction.reactionChatId(),
                                reaction.reactionMessageId(),
                                reaction.reactionUserId(),
                                reaction.reactionId(),
                                reaction.reactionAction(),
                                reaction.reactionEmoji(),
                                (long) reaction.reactionTimestamp()
                            );
                            return kotlin.Unit.INSTANCE;
                        },
                        messageId -> {
                            applyIncomingReactionRemoval(
                                messageId.reactionChatId(),
                                messageId.reactionMessageId(),
                                messageId.reactionUserId(),
                                messageId.reactionId()
                            );
                            return kotlin.Unit.INSTANCE;
                        }
                    );
                }
            }
        }
        return mEmojiReactionWsHandler;
    }

    /** Broadcast WebSocket handler. */
    public BroadcastHandler getBroadcastHandler() {
        checkInitialised();
        if (mBroadcastHandler == null) {
            synchronized (Melronix.class) {
                if (mBroadcastHandler == null) {
                    // Built only on the websockets and executors, so the Backend is not needed.
                    mBroadcastHandler = new BroadcastHandler(getWebSockets(), getAppExecutors());
                }
            }
        }
        return mBroadcastHandler;
    }

    /** Chat preferences over WebSockets. */
    public ChatPreferencesHandler getChatPreferencesHandler() {
        checkInitialised();
        if (mChatPreferencesHandler == null) {
            synchronized (Melronix.class) {
                if (mChatPreferencesHandler == null) {
                    // Needs the chats handler, so building it may configure the Backend and the
                    // feed sync chain.
                    mChatPreferencesHandler = new ChatPreferencesHandler(
                        getWebSockets(),
                        getAppExecutors(),
                        getChatsHandler()
                    );
                }
            }
        }
        return mChatPreferencesHandler;
    }

    public ReactionReceivedHandler getReactionsHandler() {
        checkInitialised();
        if (mReactionsHandler == null) {
            synchronized (Melronix.class) {
                if (mReactionsHandler == null) {
                    // Receivers of reaction events are notified through this handler from
                    // applyIncomingReaction.
                    mReactionsHandler = new ReactionReceivedHandler(getWebSockets(), getAppExecutors());
                }
            }
        }
        return mReactionsHandler;
    }

    public void applyIncomingReaction(String reactionChatId, String reactionMessageId, String reactionUserId,
                                      String reactionId, String reactionAction, String reactionEmoji, long reactionTimestamp) {
        // Nothing can be applied without a logged-in user; the event is logged and dropped.
        String thisUserId = getThisUserId();
        if (thisUserId == null) {
            Logger.error(TAG, "Cannot apply incoming reaction, there is no logged in user");
            return;
        }

        IDatabase database = getDatabase();
        // The reaction DAO requires the database to be a MelronixDatabase.
        ReactionDao reactionDao = ((MelronixDatabase) database).reactionDao();
        IChatsLocalStore chatsLocalStore = ((MelronixDatabase) database).getChatsRepository();
        // Reactions for messages not stored on this device are skipped, and so are reactions from
        // users not stored here.
        if (!chatsLocalStore.hasMessage(reactionMessageId)) {
            Logger.debug(TAG, "Skipping reaction for a message not present locally");
            return;
        }

        List<String> existingUser = chatsLocalStore.getExistingUserIds(Collections.singletonList(reactionUserId));
        if (existingUser == null || existingUser.isEmpty()) {
            Logger.debug(TAG, "Skipping reaction for a user not present locally");
            return;
        }

        // The reaction row is upserted by its id, so a repeated event overwrites the row instead
        // of adding a second one.
        Reaction reaction = new Reaction(
            reactionId,
            reactionMessageId,
            reactionUserId,
            "",
            reactionAction,
            reactionTimestamp,
            reactionEmoji
        );
        reactionDao.upsertReaction(reaction);

        // The model is built from the values just stored in the Reaction. It may be null, and then
        // the teaser update and receive notification are skipped.
        IReaction reactionModel = chatsLocalStore.createNewLocalReaction(
            reaction.getId(),
            reaction.getMessageId(),
            reaction.getUserId(),
            reaction.getReaction(),
            reaction.getAction(),
            reaction.getTimestamp()
        );

        if (reactionModel != null) {
            reactionModel.setEmoji(reaction.getEmoji());
            // The third argument is true when someone other than the current user reacted.
            chatsLocalStore.updateReactionTeaserIfRelevant(reactionModel, thisUserId, !thisUserId.equals(reactionUserId));
            getReactionsHandler().notifyReactionReceived(reactionModel);
        }
        // Runs even when the model is null, and the chat's listeners are told about the change in
        // either case.
        markChatWithUnreadReactionIfNeeded(thisUserId, reactionChatId, reactionMessageId, reactionUserId);
        getChatsHandler().notifyReactionUpdated(reactionChatId);
    }

    public void applyIncomingReactionRemoval(String reactionChatId, String reactionMessageId, String reactionUserId, String reactionId) {
        String thisUserId = getThisUserId();
        if (thisUserId == null) {
            Logger.error(TAG, "Cannot apply incoming reaction removal, there is no logged in user");
            return;
        }

        // Unlike an added reaction, a removal does not check whether the message or user exists
        // locally.
        IDatabase database = getDatabase();
        ReactionDao reactionDao = ((MelronixDatabase) database).reactionDao();
        IChatsLocalStore chatsLocalStore = getDatabase().getChatsRepository();

        // The model is built with action "Remove" and the current time before the rows are
        // deleted, so the teaser can be cleared with it.
        IReaction reactionModel = chatsLocalStore.createNewLocalReaction(
            reactionId,
            reactionMessageId,
            reactionUserId,
            "",
            "Remove",
            System.currentTimeMillis()
        );
        // Deletes the row with this id and also every reaction by the same user on the same
        // message.
        reactionDao.deleteReaction(reactionId);
        reactionDao.deleteReactionsForUserAndMessage(reactionMessageId, reactionUserId);

        if (reactionModel != null) {
            chatsLocalStore.clearReactionTeaserIfRelevant(reactionModel, thisUserId);
        }
        getChatsHandler().notifyReactionUpdated(reactionChatId);
    }

    private void markChatWithUnreadReactionIfNeeded(String currentUserId, String reactionChatId,
                                                    String reactionMessageId, String reactionUserId) {
        // Only reactions by other people on the current user's own messages mark the chat. For
        // current user "u1" and reactor "u2", a message from "u1" sets both flags; a message from
        // "u3" leaves them unset.
        if (currentUserId.equals(reactionUserId)) {
            return;
        }
        IMessage message = getChatsHandler().getMessageById(reactionMessageId);
        if (message == null || message.getFromUser() == null || !currentUserId.equals(message.getFromUser().getUserId())) {
            return;
        }
        IChat chat = getChatsHandler().getChat(reactionChatId);
        if (chat != null) {
            chat.setHasUnseenReactions(true);
            chat.setHasNewReactions(true);
            // Both unseen and new flags are set and saved at once.
            chat.store();
        }
    }

    public synchronized String serializeAttachment(IAttachment attachment) {
        // A new serializer is built on the chats repository for each call.
        return new AttachmentSerialize(getDatabase().getChatsRepository()).attachmentToString(attachment);
    }

    public synchronized IAttachment deserializeAttachment(String data) {
        return new AttachmentSerialize(getDatabase().getChatsRepository()).attachmentFromString(data);
    }

    /**
     * Gives the handler used to upload attachments.
     *
     * @return The AttachmentUploadHandler
     */
    public AttachmentUploadHandler getAttachmentUploadHandler() {
        checkInitialised();
        checkBackendConfigured();
        if (mAttachmentUploadHandler == null) {
            synchronized (Melronix.class) {
                if (mAttachmentUploadHandler == null) {
                    IDatabase db = getDatabase();
                    // The uploader is built on the Backend, so an attachment handler cannot exist
                    // before configureBackend.
                    AssetUploader assetUploader = new AssetUploader(mBackend, mPlatformUtils, getAppExecutors(), mAssetDirectories);
                    mAttachmentUploadHandler = new AttachmentUploadHandler(assetUploader, db.getChatsRepository(),
                            mPlatformUtils, getAppExecutors());
                }
            }
        }
        return mAttachmentUploadHandler;
    }

    public AssetManager getAssetManager() {
        // Null until configureBackend has run, and again after a logout until it runs again.
        return mAssetManager;
    }

    public PermissionsHandler getPermissionsHandler() {
        checkInitialised();
        checkBackendConfigured();
        if (mPermissionsHandler == null) {
            synchronized (Melronix.class) {
                if (mPermissionsHandler == null) {
                    IDatabase db = getDatabase();
                    // The handler stores its app settings through an AppSettingsStorage on the
                    // current secure storage.
                    mPermissionsHandler = new PermissionsHandler(
                            mBackend,
                            mMessageQueue,
                            db.getChatsRepository(),
                            mDataStore,
                            mAssetDirectories,
                            mPlatformUtils,
                            getAppExecutors(),
                            new AppSettingsStorage(mSecureStorage)
                    );
                }
            }
        }
        return mPermissionsHandler;
    }

    public IPermissions getPermissions() {
        // This and the two private getters below build the permissions handler on first use, so
        // they need a configured Backend.
        return getPermissionsHandler().getPermissions();
    }

    private IUserData getUserData() {
        return getPermissionsHandler().getUserData();
    }

    private IAppSettings getAppSettings() {
        return getPermissionsHandler().getAppSettings();
    }

    public static synchronized Backend getBackend() {
        checkInitialised();
        // Returns null, without throwing, when the SDK is initialised but configureBackend has not
        // run.
        return getInstance().mBackend;
    }

    public IWebsockets getWebSockets() {
        checkInitialised();
        if (mWebSockets == null) {
            synchronized (Melronix.class) {
                // Another thread may have built the websockets while this one waited for the lock.
                if (mWebSockets != null) {
                    return mWebSockets;
                }
                mWebSockets = new WebSockets(
                        this::getWsBackendUrl,
                        () -> getDataStore().getPublicId(),
                        () -> getDataStore().getAesKey(),
                        new HttpClientBuilder(),
                        mPlatformUtils,
                        mInstance.getObjectMapper()
                );
            }
        }
        return mWebSockets;
    }

    public static synchronized IDatabase getDatabase() {
        // Has no initialisation check: before init, or after reset, it fails with
        // NullPointerException instead of MelronixInitException.
        return mInstance.mDatabaseBuilder.getDatabaseInstance();
    }

    public static DataStore getDataStore() {
        checkInitialised();
        // May return null after logout has begun or before initComponents assigns it.
        return getInstance().mDataStore;
    }

    /**
     * @param canUseCache If http client should use cached response
     * @return Authenticated http client. This used when Backend initialised
     */
    public static OkHttpClient getAuthenticatedHttpClient(boolean canUseCache) {
        // The cache directory is passed only when canUseCache is true; otherwise the backend gets
        // null.
        return getBackend().getAuthenticatedHttpClient(canUseCache ? mInstance.mCacheDir : null);
    }

    public LiveLocationHandler getLiveLocationHandler() {
        checkInitialised();
        if (mLiveLocationHandler == null) {
            synchronized (Melronix.class) {
                if (mLiveLocationHandler == null) {
                    // Built on the Backend from getBackend, which may still be null if
                    // configureBackend has not run.
                    mLiveLocationHandler = new LiveLocationHandler(
                            getBackend(), getWebSockets(), getDatabase().getChatsRepository(),
                            getPlatformUtils(), getAppExecutors());
                }
            }
        }
        return mLiveLocationHandler;
    }

    public LiveLocationUpdateHandler getLiveLocationUpdateHandler() {
        checkInitialised();
        if (mLiveLocationUpdateHandler == null) {
            synchronized (Melronix.class) {
                if (mLiveLocationUpdateHandler == null) {
                    // Like the live location handler, it takes whatever getBackend returns at
                    // build time.
                    mLiveLocationUpdateHandler = new LiveLocationUpdateHandler(
                            getBackend(),
                            getDatabase().getChatsRepository(),
                            getPlatformUtils(),
                            getAppExecutors());
                }
            }
        }
        return mLiveLocationUpdateHandler;
    }

    public static String getThisUserId() {
        checkInitialised();
        // Returns null when initComponents has not yet assigned the data store.
        if (getInstance().mDataStore == null) {
            return null;
        }
        return getInstance().mDataStore.getThisUserId();
    }

    public static boolean isInitialised() {
        return mInstance != null;
    }

    public static boolean isBackendConfigured() {
        // True only when an instance exists and its Backend has been built.
        return mInstance != null && mInstance.mBackend != null;
    }

    private static void checkInitialised() {
        if (mInstance == null) {
            Logger.error(TAG, "Application not initialised, call init() first");
            throw new MelronixInitException("Application not initialised, call init() first");
        }
    }

    /**
     * Reset the SDK.
     * Everything is cleared and the SDK cannot be used until .init() is called again.
     */
    public static void reset() {
        // Calling reset twice is allowed; the second call only logs.
        if (mInstance == null) {
            Logger.error(TAG, "Cannot reset null instance");
            return;
        }

        // The websockets are unsubscribed before any stored data is deleted.
        if (mInstance.mWebSockets != null) {
            mInstance.mWebSockets.unsubscribeToWebsockets();
            mInstance.mWebSockets = null;
        }
        if (mInstance.mSecureStorage != null) {
            mInstance.mSecureStorage.delete();
        }

        // The asset directories must be assigned at this point, since deleteAll is called on them
        // without a null check.
        mInstance.mAssetDirectories.deleteAll();
        mInstance.mCacheFilesHandler.remove();

        if (mInstance.mLocalDataStore != null) {
            // These sync marks and emoji caches are set to empty strings; the rest of the local
            // store is kept.
            mInstance.mLocalDataStore.setDirectorySyncEtag("");
            mInstance.mLocalDataStore.setEmojiReactionEtag("");
            mInstance.mLocalDataStore.setEmojiReactionLastModified("");
            mInstance.mLocalDataStore.setRecentEmojis("");
            mInstance.mLocalDataStore.setPendingSkippedReactions("");
        }

        mInstance.mBackend = null;
        mInstance.mDataStore = null;
        mInstance.mPlatformUtils = null;
        mInstance.mSecureStorage = null;
        mInstance.mECDHProvider = null;

        // The network observer is unregistered before the helper is dropped.
        if (mInstance.mNetworkAvailability != null) {
            mInstance.mNetworkAvailability.unregister();
        }

        mInstance.mNetworkAvailability = null;
        mInstance.mMessageQueue = null;
        mInstance.mAssetDirectories = null;
        mInstance.mAssetManager = null;
        mInstance.mSignupHandler = null;
        mInstance.mSysMessageExecutor = null;
        mInstance.mLiveLocationUpdateHandler = null;
        mInstance.mReactionsHandler = null;
        mInstance.mContactsSyncHandler = null;
        mInstance.mFeedSyncHandler = null;
        mInstance.mChatsHandler = null;
        mInstance.mAttachmentUploadHandler = null;
        mInstance.mPermissionsHandler = null;
        mInstance.mProfileHandler = null;
        mInstance.mUsersHandler = null;
        mInstance.mAppWipeHandler = null;
        mInstance.mAppExitHandler = null;
        // mInstance is cleared last, so every step above can still reach the instance; afterwards
        // every checked getter throws until init is called again.
        mInstance = null;
    }

    /**
     * Logs the current account out of this device and deletes its data, as {@link #reset()} does
     * (session and database, asset files, cached files, sync marks), but keeps the SDK instance: the
     * handlers built for the account are dropped and built again on demand. The delete closed the
     * database, so the secure storage is built again on a new one and loaded as at the app's start
     * (Failures, SecureStorageCallback): its load configures the backend again for the next sign-in,
     * and the app counts as initialised again only then.
     *
     * @param context        Android context
     * @param clearLocalData whether the app's local data store is cleared too
     */
    public void logoutCurrentAccountAndDeleteData(Context context, boolean clearLocalData) {
        Logger.trace(TAG, "Logging out the current account and deleting its data");
        // Same start as reset: the websockets are unsubscribed before the secure storage, asset
        // files and cached files are deleted.
        if (mWebSockets != null) {
            mWebSockets.unsubscribeToWebsockets();
            mWebSockets = null;
        }
        mSecureStorage.delete();
        mAssetDirectories.deleteAll();
        mCacheFilesHandler.remove();

        // A LocalDataStore is built on the spot when the instance has none, so the marks are still
        // cleared.
        LocalDataStore localDataStore = mLocalDataStore != null ? mLocalDataStore : new LocalDataStore(context);
        // true clears the whole local store; false blanks only the same keys reset blanks.
        if (clearLocalData) {
            localDataStore.clear();
        } else {
            localDataStore.setDirectorySyncEtag("");
            localDataStore.setEmojiReactionEtag("");
            localDataStore.setEmojiReactionLastModified("");
            localDataStore.setRecentEmojis("");
            localDataStore.setPendingSkippedReactions("");
        }

        // Every handler built for the account is dropped here. The object mapper, executors,
        // network helper and platform utils are kept.
        mBackend = null;
        mSignupHandler = null;
        mSysMessageExecutor = null;
        mLiveLocationUpdateHandler = null;
        mReactionsHandler = null;
        mContactsSyncHandler = null;
        mFeedSyncHandler = null;
        mChatsHandler = null;
        mAttachmentUploadHandler = null;
        mPermissionsHandler = null;
        mProfileHandler = null;
        mUsersHandler = null;
        mChatWsMessageHandler = null;
        mEmojiReactionWsHandler = null;
        mBroadcastHandler = null;
        mChatPreferencesHandler = null;
        mLiveLocationHandler = null;
        mAssetManager = null;
        // The new database builder reuses the master key store and platform utils from
        // initComponents.
        mDatabaseBuilder = new DatabaseBuilder(context, mPlatformUtils, mMasterKeyStore, getObjectMapper(),
                () -> new FeatureFlags(new StaticProvider(1), new StaticProvider(2)));
        mSecureStorage = new SecureStorage(context, getAppExecutors(), mDatabaseBuilder.getDatabaseInstance());
        // The data store is rebuilt on the new secure storage, so the next configureBackend reads
        // that storage's keys.
        mDataStore = new DataStore(mSecureStorage, mPlatformUtils);
        // The app flag is cleared before the load starts.
        Application.initialized = false;
        new Failures(11).onSuccess();
    }

    /**
     * Was an In Call Activity in this device
     */
    public static boolean isCallInThisDevice() {
        checkInitialised();
        // Reads the call flag from the user data in the secure storage; needs init to have
        // finished.
        return getInstance().getSecureStorage().getUserData().isCallInThisDevice();
    }

    /**
     * Check if I am in Call
     */
    public static boolean isUserInCall() {
        checkInitialised();
        return getInstance().getSecureStorage().getUserData().isUserInCall();
    }

    public IAppExecutors getAppExecutors() {
        // Has no initialisation check, so it works from init before initComponents has run.
        if (mAppExecutors == null) {
            synchronized (Melronix.class) {
                if (mAppExecutors == null) {
                    mAppExecutors = new AppExecutors();
                }
            }
        }
        return mAppExecutors;
    }

    public static void networkListener(ObserverConnection callBack) {
        // Goes through getInstance, so it throws before init.
        getInstance().mNetworkAvailability.setObserverConnection(callBack);
    }

    public IPlatformUtils getPlatformUtils() {
        return mPlatformUtils;
    }

    public ISecureStorage getSecureStorage() {
        return mSecureStorage;
    }

    public synchronized AppWipeHandler getAppWipeHandler() {
        return mAppWipeHandler;
    }

    @Override
    public void appShouldReset() {
        // A forced wipe drops the whole SDK, not only the current account.
        Melronix.reset();
    }

    public void setAppExitHandler(AppWipeHandler.IAppExitHandler appExitHandler) {
        // The handler is stored even when no wipe handler exists yet; configureBackend applies it
        // later.
        mAppExitHandler = appExitHandler;
        AppWipeHandler appWipeHandler = mAppWipeHandler;
        if (appWipeHandler != null) {
            appWipeHandler.setAppExitHandler(appExitHandler);
        }
    }

    /**
     * @return Whether the secure storage is loaded
     */
    public static boolean isLoaded() {
        // The instance and storage are read into locals, so a concurrent reset cannot make this
        // throw.
        Melronix instance = Melronix.mInstance;
        ISecureStorage secureStorage = instance != null ? instance.mSecureStorage : null;
        return secureStorage != null && secureStorage.isLoaded();
    }


    /**
     * Creates the .nomedia file in the assets directory.
     */
    private void prepareAssetsDirectory() {
        // create NoMedia file.
        File noMedia = new File(mPlatformUtils.getAssetsDirectory(), ".nomedia");
        // An existing file is left alone. On Android a .nomedia file keeps the media scanner from
        // listing the folder, so a zero-length file is enough. Write errors are only logged.
        if (!noMedia.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(noMedia);
                fos.write("".getBytes());
                fos.close();
            } catch (IOException e) {
                Logger.error(TAG, "Could not createAppDatabase .nomedia file: " + e.getMessage());
            }
        }
    }

    /**
     * Callback for when the SDK is finished initialising.
     */
    public interface IInitCallback {
        /**
         * Method executed when the SDK is initialised.
         * This method is automatically executed on the main thread
         */
        void onSuccess();
    }

    public FeatureFlags getFeatureFlags() {
        checkInitialised();

        if (mFeatureFlags == null) {
            synchronized (Melronix.class) {
                if (mFeatureFlags == null) {
                    // Cached separately from the FeatureFlags objects that the database builder
                    // creates through its supplier.
                    mFeatureFlags = new FeatureFlags(new StaticProvider(1), new StaticProvider(2));
                }
            }
        }
        return mFeatureFlags;
    }

    public ObjectMapper getObjectMapper() {
        checkInitialised();

        if (mObjectMapper == null) {
            synchronized (Melronix.class) {
                if (mObjectMapper == null) {
                    mObjectMapper = new ObjectMapper();
                    // Dates use UTC. Unknown JSON properties are ignored, an empty string reads as
                    // a null object, and empty beans serialise without error.
                    mObjectMapper.setTimeZone(TimeZone.getTimeZone("UTC"));
                    mObjectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    mObjectMapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
                    mObjectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

                    // Fields of any visibility are detected, so private fields are included
                    // without getters.
                    mObjectMapper.setVisibility(VisibilityChecker
                            .Std.defaultInstance()
                            .withFieldVisibility(JsonAutoDetect.Visibility.ANY));
                    // The Kotlin module treats a null value as "use the default" and keeps Kotlin
                    // object singletons; its reflection cache holds 512 entries.
                    mObjectMapper.registerModule(new KotlinModule.Builder()
                            .withReflectionCacheSize(512)
                            .configure(KotlinFeature.NullIsSameAsDefault, true)
                            .configure(KotlinFeature.SingletonSupport, true)
                            .build());
                }
            }
        }
        return mObjectMapper;
    }

    public VoipSharedCacheRepository getVoipSharedCacheRepository() {
        checkInitialised();
        if (voipSharedCacheRepository == null) {
            synchronized (Melronix.class) {
                if (voipSharedCacheRepository == null) {
                    // Built once and then shared; the websocket message handler gets this same
                    // instance.
                    voipSharedCacheRepository = new VoipSharedCacheRepository();
                }
            }
        }
        return voipSharedCacheRepository;
    }
}
