/*
 * Provider that builds a VoipRepository: get pulls a VoipCloudStore from the wrapped provider,
 * casts it, and passes it to newInstance, so every get call creates a new repository.
 */
package com.melronix.persistance.repositories;

import com.melronix.backend.stores.VoipCloudStore;

import unnamed.TypedProvider;

public final class VoipRepository_Factory implements TypedProvider {
  private final TypedProvider cloudStoreProvider;

  private VoipRepository_Factory(TypedProvider cloudStoreProvider) {
    this.cloudStoreProvider = cloudStoreProvider;
  }

  public static VoipRepository_Factory create(TypedProvider cloudStoreProvider) {
    return new VoipRepository_Factory(cloudStoreProvider);
  }

  public static VoipRepository newInstance(VoipCloudStore cloudStore) {
    return new VoipRepository(cloudStore);
  }

  @Override
  public VoipRepository get() {
    return newInstance((VoipCloudStore) cloudStoreProvider.get());
  }
}
