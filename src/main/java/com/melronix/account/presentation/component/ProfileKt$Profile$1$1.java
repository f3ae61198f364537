/*
 * Keeps the upload flag, the avatar loader, the account configuration and the bitmap state holder,
 * and on invocation passes them to AvatarLoadEffectKt.avatarLoadEffect. Its result is returned, so
 * suspension passes through to the caller.
 */
package com.melronix.account.presentation.component;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppConfiguration;

/**
 * The profile row's avatar effect: while no upload runs, loads the account's avatar bitmap into avatarBitmap
 * (AvatarLoadEffect.kt).
 */
final class ProfileKt$Profile$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean isEditable;
    private final AvatarUtils avatarLoader;
    private final AppConfiguration profile;
    /**
     * Being a Compose MutableState, any value set here is seen by the composables that read it,
     * which then recompose.
     */
    private final MutableState avatarBitmap;

    ProfileKt$Profile$1$1(boolean isEditable, AvatarUtils avatarLoader, AppConfiguration profile, MutableState avatarBitmap, Continuation continuation) {
        this.isEditable = isEditable;
        this.avatarLoader = avatarLoader;
        this.profile = profile;
        this.avatarBitmap = avatarBitmap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The argument order differs from the field order: avatarBitmap comes first, then the
        // flag, loader and configuration.
        return AvatarLoadEffectKt.avatarLoadEffect(avatarBitmap, isEditable, avatarLoader, profile, continuation);
    }
}
