/*
 * A coroutine body that keeps the view model and router it was created with, and when run passes
 * them to a new ProfileRouterInit, returning that call's result.
 */
package com.melronix.profile.presentation.profile.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;

/**
 * The router's coroutine: hands the view model's blocked-contact events to the router (ProfileRouterInit.kt).
 */
final class ProfileRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProfileViewModel viewModel;
    private final ProfileRouter router;

    ProfileRouter$init$1(ProfileViewModel viewModel, ProfileRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh ProfileRouterInit is built on each invoke, and the coroutine scope argument is
        // not handed on to it.
        return new ProfileRouterInit().invoke(viewModel, router, continuation);
    }
}
