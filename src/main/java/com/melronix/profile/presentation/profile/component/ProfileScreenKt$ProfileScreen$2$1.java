/*
 * A coroutine body that keeps the router, view model and user id it was created with, and when run
 * passes them with its own scope to ProfileScreenEffect, returning the effect's result.
 */
package com.melronix.profile.presentation.profile.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.profile.presentation.profile.router.ProfileRouter;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;

/**
 * The profile screen's effect: starts the router in the effect's scope and loads the profile (ProfileScreenEffect.kt).
 */
final class ProfileScreenKt$ProfileScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProfileRouter router;
    private final ProfileViewModel viewModel;
    private final String userId;

    ProfileScreenKt$ProfileScreen$2$1(ProfileRouter router, ProfileViewModel viewModel, String userId, Continuation continuation) {
        this.router = router;
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Unlike the other captured values, the scope is the one this call is invoked with, not
        // one stored at creation.
        return ProfileScreenEffect.INSTANCE.invoke(scope, router, viewModel, userId, continuation);
    }
}
