/*
 * Starts reaction syncing on the dispatcher and keeps only the newest run. Each invoke launches a
 * job, swaps it into runningJob and cancels whichever job was there before.
 */
package com.melronix.sync.domain.usecase;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ReactionsRepository;
import unnamed.SyncReactionsCompanion;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SyncReactionsUseCase {
    private static final SyncReactionsCompanion Companion = new SyncReactionsCompanion();
    public ReactionsRepository repository;
    public CoroutineDispatcher scope;
    public AtomicReference runningJob;

    public final void invoke(Consumer consumer) {
        // The new job starts before the old one is cancelled, and cancellation is cooperative, so
        // two runs may overlap briefly. getAndSet hands each replaced job to exactly one caller.
        Job newJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncReactionsUseCase$invokeAsync$newJob$1(this, consumer, null));
        // Replace the running job and cancel the previous one
        Job previousJob = (Job) this.runningJob.getAndSet(newJob);
        if (previousJob != null) {
            previousJob.cancel(null);
        }
    }
}
