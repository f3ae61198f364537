package com.melronix.sync.domain.usecase;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.LaunchedJob;
import unnamed.ReactionsRepository;
import unnamed.SyncReactionsCompanion;

public final class SyncReactionsUseCase {
    private static final SyncReactionsCompanion Companion = new SyncReactionsCompanion();
    public ReactionsRepository repository;
    public CoroutineDispatcher scope;
    public AtomicReference runningJob;

    public final void invoke(Consumer consumer) {
        LaunchedJob newJob = BuildersKt.launch$default(CoroutineActiveCheck.createScope(this.scope), null, null, new SyncReactionsUseCase$invokeAsync$newJob$1(this, consumer, null), 3, null);
        // Replace the running job and cancel the previous one
        CoroutineJob previousJob = (CoroutineJob) this.runningJob.getAndSet(newJob);
        if (previousJob != null) {
            previousJob.cancel(null);
        }
    }
}
