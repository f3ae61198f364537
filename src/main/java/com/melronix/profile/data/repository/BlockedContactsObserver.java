package com.melronix.profile.data.repository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ProfileRemoteSource;

public final class BlockedContactsObserver {
  public ProfileRemoteSource remoteSource;

  /**
   * Returns a cold flow: nothing is observed until it is collected, and each collector starts its
   * own run.
   */
  public final Flow observeBlockedContacts() {
    return FlowKt.callbackFlow(new com.melronix.profile.data.repository.ProfileRepositoryImpl$observeBlockedContactsUpdates$1(this, null));
  }
}
