/*
 * Returns a cold callbackFlow whose producer block is given this object, so the public
 * clientProvider is reachable each time the flow is collected.
 */
package com.melronix.profile.data.repository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.melronix.core.UsersHandler;
import javax.inject.Provider;

public final class BlockedContactsObserver {
  public Provider<UsersHandler> clientProvider;

  public final Flow observeBlockedContacts() {
    return FlowKt.callbackFlow(new com.melronix.profile.data.repository.ProfileRepositoryImpl$observeBlockedContactsUpdates$1(this, null));
  }
}
