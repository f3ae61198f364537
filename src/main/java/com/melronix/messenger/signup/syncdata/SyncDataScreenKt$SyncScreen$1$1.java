/*
 * Bundles what the sync screen's startup coroutine needs (permission launcher, navigation
 * controller, activity and view model) and forwards them to
 * SyncScreenEffectKt.runSyncScreenEffect. That function checks the contacts permission and then
 * collects the view model's event flow with collectLatest. The call therefore stays suspended for
 * as long as that collection runs.
 */
package com.melronix.messenger.signup.syncdata;

import android.app.Activity;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sync screen's launched effect: the contacts permission check, then the navigation events
 * (runSyncScreenEffect in SyncScreenEffect.kt).
 */
final class SyncDataScreenKt$SyncScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Used by runSyncScreenEffect to request READ_CONTACTS when a NavigateBackEvent arrives.
     */
    private final ManagedActivityResultLauncher launcher;
    private final NavHostController navigator;
    /**
     * Taken as nullable by runSyncScreenEffect, where every use goes through ?.; without an
     * activity, the finish and start-activity events do nothing.
     */
    private final Activity activity;
    private final SyncDataViewModel viewModel;

    SyncDataScreenKt$SyncScreen$1$1(Continuation continuation, ManagedActivityResultLauncher launcher, NavHostController navigator,
            Activity activity, SyncDataViewModel viewModel) {
        this.launcher = launcher;
        this.navigator = navigator;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Arguments go in runSyncScreenEffect's parameter order: launcher, navigator, activity,
        // view model, then the continuation.
        return SyncScreenEffectKt.runSyncScreenEffect(launcher, navigator, activity, viewModel, continuation);
    }
}
