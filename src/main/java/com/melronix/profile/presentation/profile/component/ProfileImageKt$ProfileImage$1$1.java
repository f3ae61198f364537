/*
 * A coroutine body that keeps the avatar loader, user id, display name and bitmap state it was
 * created with, and when run hands them to ProfileImageLoader, returning the loader's result.
 */
package com.melronix.profile.presentation.profile.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * renderProfileImage's loader effect (ProfileImageLoader.kt).
 */
final class ProfileImageKt$ProfileImage$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AvatarUtils avatarLoader;
    private final String userId;
    private final String userDisplayName;
    /**
     * Held as State but cast to MutableState when run, so the object passed in must be a
     * MutableState or invoke fails with ClassCastException.
     */
    private final State bitmap;

    ProfileImageKt$ProfileImage$1$1(AvatarUtils avatarLoader, String userId, String userDisplayName, State bitmap, Continuation continuation) {
        this.avatarLoader = avatarLoader;
        this.userId = userId;
        this.userDisplayName = userDisplayName;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The loader's result is returned unchanged, so its suspension passes through to the
        // caller.
        return ProfileImageLoader.INSTANCE.invoke(avatarLoader, userId, userDisplayName, (MutableState) bitmap, continuation);
    }
}
