package com.melronix.avatar.presentation.gallery.components;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LaunchInput;

/**
 * The avatar gallery's launch effect (GalleryComposables.GalleryContent, keyed on the lifecycle
 * owner): opens the system photo picker for one image.
 */
final class GalleryContentKt$GalleryContent$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ManagedActivityResultLauncher launcher;

    GalleryContentKt$GalleryContent$1$1$1(ManagedActivityResultLauncher launcher, Continuation continuation) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        launcher.launch(LaunchInput.DEFAULT);
        return Unit.INSTANCE;
    }
}
