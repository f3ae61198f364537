package com.melronix.media.presentation.gallery.component;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media gallery's launch effect (GalleryComponentKt.GalleryContent, keyed on the lifecycle
 * owner): opens the system photo picker for the media types the user may send.
 */
final class ContentKt$Content$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ManagedActivityResultLauncher launcher;
    private final ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;

    ContentKt$Content$1$1$1(ManagedActivityResultLauncher launcher, ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType, Continuation continuation) {
        this.launcher = launcher;
        this.mediaType = mediaType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        launcher.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());
        return Unit.INSTANCE;
    }
}
