/*
 * Runs message processing in coroutines whose bodies receive this use case, the message list, the
 * initial-sync flag and a completion callback. invoke suspends the caller until that work and any
 * coroutines it starts have finished. invokeAsync launches its work on a new scope over the
 * dispatcher and returns at once.
 */
package com.melronix.sync.domain.usecase;

import com.melronix.sync.data.repository.SysMessagesRepositoryImp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ProcessSysMessagesCompanion;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessSysMessagesUseCase {
    public SysMessagesRepositoryImp repository;
    public CoroutineDispatcher scope;
    public Mutex mutex;

    public final Object invoke(List messages, boolean isInitialSync, Function0 onComplete, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new ProcessSysMessagesUseCase$invoke$2(this, onComplete, messages, isInitialSync, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Under the coroutine calling convention, the suspended marker is passed up so the caller
        // suspends; any direct result is replaced by Unit.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }

    public final void invokeAsync(ArrayList messages, boolean isInitialSync, Runnable runnable) {
        runnable.getClass();
        // The new scope has no parent job, so the launch is not cancelled along with the caller,
        // and its Job is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessSysMessagesUseCase$invokeAsync$1(this, messages, isInitialSync, runnable, null));
    }

    private static final ProcessSysMessagesCompanion Companion = new ProcessSysMessagesCompanion();
}
