/*
 * Suspending helper that runs SendingScreenFinishNavigator$finish$2 for this navigator on its
 * dispatcher through withContext and completes with Unit once that block returns.
 */
package com.melronix.media.presentation.sending.navigator;

import android.app.Activity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SendingScreenFinishNavigator {
    public Activity activity;
    public CoroutineDispatcher dispatcher;

    /**
     * dispatcher must be set before the call; a suspension marker from withContext is returned as
     * is, so the caller suspends.
     */
    public static Object finish(SendingScreenFinishNavigator navigator, Continuation continuation) {
        Object result = BuildersKt.withContext(navigator.dispatcher, new SendingScreenFinishNavigator$finish$2(navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
