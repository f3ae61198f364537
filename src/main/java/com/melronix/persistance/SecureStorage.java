/*
 * Caches a key/value dictionary, backend data, user data, permissions and app settings in memory,
 * filled once from the encrypted database by loadData on the disk-IO executor. load starts that
 * task at most once at a time, queues callbacks and answers them with didLoad or didFailToLoad
 * when it ends. Keyed getters and store methods require a finished load through checkIsLoaded.
 * Writes change the in-memory objects at once and persist a copy later on the disk-IO executor.
 * delete resets every cached object to a fresh default and deletes the database.
 */
package com.melronix.persistance;

import android.content.Context;

import com.melronix.core.IAppExecutors;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.data.IPersistenceArray;
import com.melronix.core.data.IPersistenceDictionary;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IBackendData;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.Permissions;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.models.AppSettingsDict;
import com.melronix.persistance.models.BackendDataDict;
import com.melronix.persistance.models.DataDao;
import com.melronix.persistance.models.DictionaryData;
import com.melronix.persistance.models.PermissionsDict;
import com.melronix.persistance.models.UserDataDict;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MultiTypeFactory;

/**
 * SecureStorage used to access general purpose storage, backed by the encrypted database.
 * <p>
 * It also has the responsibility to delete all the data.
 */
public class SecureStorage implements ISecureStorage {

    private final Context mAppContext;
    private final IAppExecutors mAppExecutors;

    /**
     * Null until loadData or delete assigns it; setAppSettings merges into it, so one of those
     * must run first.
     */
    private IAppSettings mAppSettings;
    private IBackendData mBackendData;
    private IUserData mUserData;
    /**
     * Defaults let getPermissions and getAll return empty objects before any load.
     */
    private IPermissions mBackendPermissions = new Permissions();
    private IPersistenceDictionary mData = new PersistenceDictionary();

    private DataDao mDataDao;
    private DictionaryData mDictionaryData;

    /**
     * Set by the compareAndSet in load and cleared when loadData ends, so only one loadData task
     * is queued at a time.
     */
    private final AtomicBoolean mIsLoading = new AtomicBoolean(false);

    private final MelronixDatabase mDatabase;

    /**
     * Callbacks waiting for the running load, guarded by the SecureStorage.class lock; being a
     * set, the same callback object added twice is called once.
     */
    private final HashSet<ILoadedCallback> mLoadCallbacks = new HashSet<>();

    private final static String DATASTORE_KEY = "DATASTORE";
    private final static String TAG = "SecureStorage";
    /**
     * Both are volatile because loadData writes them on the disk-IO thread while other threads
     * read them without a lock.
     */
    private volatile IUsersLocalStore mUsersRepository;
    private volatile boolean mIsLoaded = false;

    public SecureStorage(Context appContext, IAppExecutors appExecutors, IDatabase database) {
        mAppContext = appContext;
        mAppExecutors = appExecutors;
        // The given database must be a MelronixDatabase, or the cast throws ClassCastException.
        mDatabase = (MelronixDatabase) database;
    }

    /**
     * Reports a runtime error through MultiTypeFactory unless a load has finished.
     */
    private void checkIsLoaded() {
        if (mIsLoaded) return;
        MultiTypeFactory.throwRuntime("Secure storage isn't loaded.");
    }

    @Override
    public void clearSyncData() {
        Logger.trace(TAG, "Clearing synced data, keeping the session ...");

        mDatabase.clearSyncData();
    }

    /**
     * Replaces all the secure storage data with new instances and deletes the database.
     */
    @Override
    public void delete() {
        Logger.trace(TAG, "Deleting ...");
        // Cleared first so keyed reads and writes are refused until load runs again.
        mIsLoaded = false;
        mUsersRepository = null;
        // The new record is linked to the new mData just as loadData links them, so a later store
        // writes the map being edited.
        mDictionaryData = new DictionaryData();
        mDictionaryData.key = DATASTORE_KEY;
        mData = new PersistenceDictionary();
        mDictionaryData.value = mData;
        mBackendData = new BackendDataDict();
        mUserData = new UserDataDict();
        mBackendPermissions = new PermissionsDict();
        mAppSettings = new AppSettingsDict();
        // The database is deleted only after every cached object has been replaced.
        mDatabase.delete(mAppContext);
    }

    @Override
    public boolean containsKey(String key) {
        checkIsLoaded();
        return mData.containsKey(key);
    }

    @Override
    public IPersistenceDictionary getAll() {
        // No load check here: before loading this is the empty default dictionary.
        return mData;
    }

    @Override
    public synchronized IAppSettings getAppSettings() {
        return mAppSettings;
    }

    @Override
    public IPersistenceArray getArray(String key) {
        checkIsLoaded();
        return mData.getArray(key);
    }

    @Override
    public synchronized IBackendData getBackendData() {
        // Lazily filled on first use, reading the database on the calling thread.
        if (mBackendData == null) {
            initializeBackendData();
        }
        return mBackendData;
    }

    @Override
    public boolean getBool(String key) {
        checkIsLoaded();
        return mData.getBool(key);
    }

    @Override
    public IDatabase getDatabase() {
        return mDatabase;
    }

    @Override
    public Double getDouble(String key) {
        checkIsLoaded();
        return mData.getDouble(key);
    }

    @Override
    public int getInt(String key) {
        checkIsLoaded();
        return mData.getInt(key);
    }

    @Override
    public Long getLong(String key) {
        checkIsLoaded();
        return mData.getLong(key);
    }

    @Override
    public IPersistenceDictionary getObject(String key) {
        checkIsLoaded();
        return mData.getDictionary(key);
    }

    @Override
    public synchronized IPermissions getPermissions() {
        return mBackendPermissions;
    }

    @Override
    public synchronized IPermissions getPermissions(PermissionType permissionType) {
        // Backend permissions are kept in memory; other types are read from the row saved for them.
        if (permissionType == PermissionType.BACKEND) return mBackendPermissions;
        // The lowercased type name matches the type column written by savePermissions, for example
        // BACKEND becomes "backend".
        return Permissions.copy(mDatabase.permissionsDao().getPermissionByType(permissionType.name().toLowerCase()));
    }

    @Override
    public String getString(String key) {
        checkIsLoaded();
        return mData.getString(key);
    }

    @Override
    public synchronized IUserData getUserData() {
        if (mUserData == null) {
            initializeUserData();
        }
        return mUserData;
    }

    @Override
    public boolean hasCurrentUserRecord(String jid) {
        IUsersLocalStore usersRepository = this.mUsersRepository;
        // Null before loadData finishes and after delete, so the answer is false then.
        return usersRepository != null && usersRepository.hasCurrentUserRecord(jid);
    }

    /**
     * Try to get the backend data from the database, if null then generate a new backend data
     */
    private void initializeBackendData() {
        mBackendData = mDatabase.backendDataDao().getBackendData();
        if (mBackendData == null) {
            mBackendData = new BackendDataDict();
        }
    }

    /**
     * Try to get the user data from the database, if null then generate a new user data
     */
    private void initializeUserData() {
        mUserData = mDatabase.userDataDao().getUserData();
        if (mUserData == null) {
            mUserData = new UserDataDict();
        }
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    private void loadData() {
        try {
            mDataDao = mDatabase.dataDao();
            // The whole key/value map lives in one record under DATASTORE_KEY.
            mDictionaryData = mDataDao.getByKey(DATASTORE_KEY);
            if (mDictionaryData != null) {
                // A record with a null value gets an empty dictionary, and the record is pointed
                // at it so later inserts persist the map being edited.
                mData = mDictionaryData.value == null ? new PersistenceDictionary() : mDictionaryData.value;
                mDictionaryData.value = mData;
            } else {
                mDictionaryData = new DictionaryData();
                mDictionaryData.key = DATASTORE_KEY;
                mData = new PersistenceDictionary();
                mDictionaryData.value = mData;
            }
            // User data must be loaded before setThisUserId reads its user id below.
            initializeBackendData();
            initializeUserData();

            mBackendPermissions = Permissions.copy(mDatabase.permissionsDao().getBackendPermissions());

            mAppSettings = mDatabase.appSettingsDao().getBackendAppSettings();
            if (mAppSettings == null) {
                mAppSettings = new AppSettingsDict();
            }

            IUsersLocalStore usersRepository = mDatabase.getUsersRepository();
            usersRepository.setThisUserId(mUserData.getUserId());

            // Published only after the user id is set, so hasCurrentUserRecord never sees a
            // repository without it.
            mUsersRepository = usersRepository;

            HashSet<ILoadedCallback> callbacks;
            // Copying and clearing the callbacks and setting mIsLoaded happen under the lock load
            // uses, so a concurrent load either sees mIsLoaded true and calls back itself or has
            // its callback in this copy; none is lost or called twice.
            synchronized (SecureStorage.class) {
                callbacks = new HashSet<>(mLoadCallbacks);
                mLoadCallbacks.clear();

                mIsLoaded = true;
            }

            // Callbacks run outside the lock, on the disk-IO thread, so they do not hold it while
            // working.
            for (ILoadedCallback callback : callbacks) {
                callback.didLoad();
            }
            // Cleared only after mIsLoaded is true; load checks mIsLoaded first, so no second load
            // starts.
            mIsLoading.set(false);
            Logger.trace(TAG, "Loaded ...");
        } catch (Exception e) {
            Logger.error(TAG, "Failed to load secure storage", e);
            HashSet<ILoadedCallback> callbacks;
            // On failure mIsLoaded stays false and mIsLoading is reset, so a later load call
            // retries from scratch.
            synchronized (SecureStorage.class) {
                callbacks = new HashSet<>(mLoadCallbacks);

                mLoadCallbacks.clear();

                mIsLoading.set(false);
            }

            for (ILoadedCallback callback : callbacks) {
                callback.didFailToLoad();
            }
        }
    }

    @Override
    public void load() throws SecureStorageException {
        load(null);
    }

    @Override
    public void load(ILoadedCallback callback) throws SecureStorageException {
        Logger.trace(TAG, "Loading ... %s", String.valueOf(mIsLoaded));
        // Fast path without the lock, which the volatile mIsLoaded allows; it is checked again
        // under the lock below.
        if (mIsLoaded) {
            if (callback != null) callback.didLoad();
            return;
        }
        synchronized (SecureStorage.class) {
            if (mIsLoaded) {
                if (callback != null) callback.didLoad();
            } else if (mIsLoading.compareAndSet(false, true)) {
                if (callback != null) mLoadCallbacks.add(callback);
                // load returns at once; the queued callback is answered later on the disk-IO
                // thread.
                mAppExecutors.diskIO().execute(this::loadData);
            } else if (callback != null) {
                // A load is already running, so the callback only joins the queue; a null callback
                // then does nothing.
                mLoadCallbacks.add(callback);
            }
        }
    }

    private void saveAppSettings() {
        // Deleting all rows before inserting keeps a single settings row; the copy is taken when
        // the task runs, so it holds mAppSettings as it is then.
        mDatabase.appSettingsDao().deleteAllAppSettings();

        mDatabase.appSettingsDao().insertAppSetting(AppSettingsDict.copy(mAppSettings));
    }

    /**
     * Saves the backend data inside a database transaction.
     */
    private void saveBackendDataInTransaction() {
        // Runs the delete and insert of saveBackendData as one transaction, so the table is never
        // left without a row.
        mDatabase.runInTransaction(this::saveBackendData);
    }

    private void saveBackendData() {
        mDatabase.backendDataDao().deleteBackendData();
        mDatabase.backendDataDao().insertBackendData(BackendDataDict.copy(mBackendData));
    }

    private void savePermissions(IPermissions permissions, PermissionType type) {
        PermissionsDict permissionsDict = PermissionsDict.copy(permissions);

        // The lowercase type is the key getPermissions(PermissionType) reads back.
        permissionsDict.type = type.name().toLowerCase();

        mDatabase.permissionsDao().insertPermission(permissionsDict);
    }

    private void saveUserData() {
        mDatabase.userDataDao().insertUserData(UserDataDict.copy(mUserData));
    }

    private void storeDictionary() {
        mDataDao.insert(mDictionaryData);
    }

    private void store() {
        // mData may have been replaced by storeAll, so the record is relinked before the whole
        // dictionary is inserted asynchronously.
        mDictionaryData.value = mData;
        mAppExecutors.diskIO().execute(this::storeDictionary);
    }

    @Override
    public synchronized void setAppSettings(IAppSettings appSettings) {
        // Merges into the cached settings instead of replacing them.
        mAppSettings.merge(appSettings);
        mAppExecutors.diskIO().execute(this::saveAppSettings);
    }

    @Override
    public synchronized void setBackendData(IBackendData backendData) {
        mBackendData.merge(backendData);
        mAppExecutors.diskIO().execute(this::saveBackendDataInTransaction);
    }

    @Override
    public synchronized void setPermissions(IPermissions permissions) {
        // The given object itself becomes the cached backend permissions, then it is persisted
        // under the BACKEND type.
        mBackendPermissions = permissions;
        setPermissions(PermissionType.BACKEND, permissions);
    }

    @Override
    public synchronized void setPermissions(PermissionType type, IPermissions permissions) {
        // The lambda captures both arguments; the copy is made when the task runs on the disk-IO
        // executor.
        mAppExecutors.diskIO().execute(() -> savePermissions(permissions, type));
    }

    @Override
    public synchronized void setUserData(IUserData userData) {
        // Merges into the cached user data, so getUserData must have an object here, which
        // loadData provides.
        mUserData.merge(userData);
        mAppExecutors.diskIO().execute(this::saveUserData);
    }

    @Override
    public void storeAll(IPersistenceDictionary data) {
        checkIsLoaded();
        // Replaces the whole map; store then relinks the record to it.
        mData = data;
        store();
    }

    @Override
    public void storeArray(String key, IPersistenceArray array) {
        checkIsLoaded();
        // Every store method writes the full dictionary record, not just the changed key.
        mData.putArray(key, array);
        store();
    }

    @Override
    public void storeBool(String key, boolean value) {
        checkIsLoaded();
        mData.putBool(key, value);
        store();
    }

    @Override
    public void storeDouble(String key, double value) {
        checkIsLoaded();
        mData.putDouble(key, value);
        store();
    }

    @Override
    public void storeInt(String key, int value) {
        checkIsLoaded();
        mData.putInt(key, value);
        store();
    }

    @Override
    public void storeLong(String key, long value) {
        checkIsLoaded();
        mData.putLong(key, value);
        store();
    }

    @Override
    public void storeObject(String key, IPersistenceDictionary dictionary) {
        checkIsLoaded();
        mData.putDictionary(key, dictionary);
        store();
    }

    @Override
    public void storeString(String key, String value) {
        checkIsLoaded();
        mData.putString(key, value);
        store();
    }
}
