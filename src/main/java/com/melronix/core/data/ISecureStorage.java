/*
 * Storage contract behind DataStore, holding structured records (user data, backend data, app
 * settings, permissions for each PermissionType, and the database handle) alongside typed
 * key-value scalars, arrays and dictionaries. Loading comes in a plain form and a callback form,
 * and DataStore checks isLoaded and calls load before some of its scalar writes. getDouble and
 * getLong return boxed values, which DataStore replaces with zero when they are null.
 */
package com.melronix.core.data;

import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IBackendData;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IUserData;

public interface ISecureStorage {

  void clearSyncData();

  /**
   * Check if key exists in store.
   *
   * @param key name to check
   * @return boolean
   */
  boolean containsKey(String key);

  /** Delete current key storage. */
  void delete();

  IPersistenceDictionary getAll();

  IAppSettings getAppSettings();

  IPersistenceArray getArray(String key);

  IBackendData getBackendData();

  boolean getBool(String key);

  IDatabase getDatabase();

  Double getDouble(String key);

  int getInt(String key);

  Long getLong(String key);

  IPersistenceDictionary getObject(String key);

  IPermissions getPermissions();

  IPermissions getPermissions(PermissionType type);

  String getString(String key);

  IUserData getUserData();

  boolean hasCurrentUserRecord(String userId);

  boolean isLoaded();

  void load();

  void load(ILoadedCallback callback);

  // AppSettings
  void setAppSettings(IAppSettings appSettings);

  // BackendData
  void setBackendData(IBackendData backendData);

  // Permissions
  void setPermissions(PermissionType type, IPermissions permissions);

  void setPermissions(IPermissions permissions);

  // UserInfo
  void setUserData(IUserData userData);

  void storeAll(IPersistenceDictionary value);

  void storeArray(String key, IPersistenceArray array);

  // Scalar
  void storeBool(String key, boolean value);

  void storeDouble(String key, double value);

  void storeInt(String key, int value);

  void storeLong(String key, long value);

  void storeObject(String key, IPersistenceDictionary dictionary);

  void storeString(String key, String value);

  /**
   * Has one success method and one failure method; DataStore.storeApiVersion calls didLoad after
   * its write.
   */
  interface ILoadedCallback {
    void didLoad();

    void didFailToLoad();
  }

  /**
   * Selects which permission set is read or written; DataStore's no-argument getPermissions uses
   * BACKEND.
   */
  enum PermissionType {
    BACKEND,
    EMM
  }

  /**
   * Unchecked, so storage methods can throw it without declaring it.
   */
  class SecureStorageException extends RuntimeException {
    public SecureStorageException(String message) {
      super(message);
    }
  }
}
