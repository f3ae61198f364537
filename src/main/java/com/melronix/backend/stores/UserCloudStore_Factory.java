/*
 * Provider that builds a new UserCloudStore on each get. It passes the store the stored api
 * provider itself rather than a value taken from it, so the store can resolve the api later.
 */
package com.melronix.backend.stores;

import javax.inject.Provider;

import unnamed.TypedProvider;

public final class UserCloudStore_Factory implements TypedProvider {
  private final TypedProvider apiProvider;

  private UserCloudStore_Factory(TypedProvider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserCloudStore get() {
    return newInstance(apiProvider);
  }

  public static UserCloudStore_Factory create(TypedProvider apiProvider) {
    return new UserCloudStore_Factory(apiProvider);
  }

  public static UserCloudStore newInstance(Provider api) {
    return new UserCloudStore(api);
  }
}
