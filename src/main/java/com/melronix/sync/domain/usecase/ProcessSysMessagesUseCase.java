package com.melronix.sync.domain.usecase;

import com.melronix.sync.data.repository.SysMessagesRepositoryImp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.CoroutineActiveCheck;
import unnamed.CoroutineLauncher;
import unnamed.Continuation2;
import unnamed.DispatcherSource;
import unnamed.NoArgFunction;
import unnamed.ProcessSysMessagesCompanion;
import unnamed.Unit2;

public final class ProcessSysMessagesUseCase {
    public SysMessagesRepositoryImp repository;
    public DispatcherSource scope;
    public kotlinx.coroutines.sync.a mutex;

    public final Object invoke(List messages, boolean isInitialSync, NoArgFunction onComplete, Continuation2 continuation) {
        Object result = CoroutineActiveCheck.coroutineScope(new ProcessSysMessagesUseCase$invoke$2(this, onComplete, messages, isInitialSync, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSingletons ? result : Unit2.INSTANCE;
    }

    public final void invokeAsync(ArrayList messages, boolean isInitialSync, Runnable runnable) {
        runnable.getClass();
        CoroutineLauncher.launch(CoroutineActiveCheck.createScope(this.scope), null, null, new ProcessSysMessagesUseCase$invokeAsync$1(this, messages, isInitialSync, runnable, null), 3);
    }

    private static final ProcessSysMessagesCompanion Companion = new ProcessSysMessagesCompanion();
}
