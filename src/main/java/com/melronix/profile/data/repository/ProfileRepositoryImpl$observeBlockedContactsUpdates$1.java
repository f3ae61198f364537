package com.melronix.profile.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producer block of BlockedContactsObserver.observeBlockedContacts' callbackFlow: registers the
 * blocked-contacts listener and emits on each change until the collector cancels
 * (ObserveBlockedContactsUpdates.kt).
 */
final class ProfileRepositoryImpl$observeBlockedContactsUpdates$1 implements Function2 {
    private final BlockedContactsObserver repository;

    ProfileRepositoryImpl$observeBlockedContactsUpdates$1(BlockedContactsObserver repository, Continuation continuation) {
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ObserveBlockedContactsUpdatesKt.observeBlockedContactsUpdates((ProducerScope<Unit>) scope, repository, (Continuation<? super Unit>) continuation);
    }
}
