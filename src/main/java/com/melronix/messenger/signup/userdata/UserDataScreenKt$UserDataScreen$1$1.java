/*
 * Captures the user data view model and the activity. On invoke it passes both, with the caller's
 * continuation, to CollectNavigationEventsKt.collectNavigationEvents. It returns that suspend
 * call's result, or the suspension marker while it keeps running.
 */
package com.melronix.messenger.signup.userdata;

import android.app.Activity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The user data screen's startup effect: initialises the view model and handles its navigation
 * events (collectNavigationEvents in CollectNavigationEvents.kt).
 */
final class UserDataScreenKt$UserDataScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured once; the collected events all come from this one view model instance.
     */
    private final UserDataViewModel viewModel;
    private final Activity activity;

    UserDataScreenKt$UserDataScreen$1$1(UserDataViewModel viewModel, Activity activity, Continuation continuation) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope given to invoke is not used; the work runs in whichever coroutine calls this.
        return CollectNavigationEventsKt.collectNavigationEvents(viewModel, activity, continuation);
    }
}
