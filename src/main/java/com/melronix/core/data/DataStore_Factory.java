/*
 * Provider that builds a DataStore from two other providers, one for the secure storage and one
 * for the platform utilities. create only stores the two providers. Each get() call pulls from
 * both providers, casts the results and constructs a new DataStore, and newInstance performs that
 * construction step directly.
 */
package com.melronix.core.data;

import com.melronix.core.utils.IPlatformUtils;

import unnamed.TypedProvider;

public final class DataStore_Factory implements TypedProvider {
  private final TypedProvider secureStorageProvider;

  private final TypedProvider utilsProvider;

  private DataStore_Factory(TypedProvider secureStorageProvider,
      TypedProvider utilsProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static DataStore_Factory create(TypedProvider secureStorageProvider,
      TypedProvider utilsProvider) {
    return new DataStore_Factory(secureStorageProvider, utilsProvider);
  }

  public static DataStore newInstance(ISecureStorage secureStorage, IPlatformUtils uilts) {
    return new DataStore(secureStorage, uilts);
  }

  @Override
  public DataStore get() {
    return newInstance((ISecureStorage) secureStorageProvider.get(), (IPlatformUtils) utilsProvider.get());
  }
}
