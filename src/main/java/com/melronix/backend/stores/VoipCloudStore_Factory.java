/*
 * Provider that builds a new VoipCloudStore on each get. It passes the store the stored api
 * provider itself rather than a value taken from it, so the store can resolve the api later.
 */
package com.melronix.backend.stores;

import javax.inject.Provider;

import unnamed.TypedProvider;

public final class VoipCloudStore_Factory implements TypedProvider {
  private final TypedProvider apiProvider;

  private VoipCloudStore_Factory(TypedProvider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VoipCloudStore get() {
    return newInstance(apiProvider);
  }

  public static VoipCloudStore_Factory create(TypedProvider apiProvider) {
    return new VoipCloudStore_Factory(apiProvider);
  }

  public static VoipCloudStore newInstance(Provider api) {
    return new VoipCloudStore(api);
  }
}
