package com.melronix.profile.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.melronix.core.UsersHandler.IBlockedContactsListener
import com.melronix.profile.data.repository.BlockedContactsObserver

/**
 * Suspends the current coroutine and registers a blocked-contacts listener
 * that emits every change into this flow. The listener is removed
 * automatically when the flow's collector is cancelled.
 */
internal suspend fun ProducerScope<Unit>.observeBlockedContactsUpdates(
    repository: BlockedContactsObserver
) {
    // trySend never suspends inside the callback; with a Unit signal, dropped or merged emissions
    // only lose a redundant "something changed" notice.
    val listener = IBlockedContactsListener { _ ->
        trySend(Unit)
    }

    repository.clientProvider.get().addBlockedContactsListener(listener)

    // Keeps the producer alive until the collector cancels, then unregisters the same listener
    // instance that was added.
    awaitClose {
        repository.clientProvider.get().removeBlockedContactsListener(listener)
    }
}
