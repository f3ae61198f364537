/*
 * Runs the gallery's permission load as a coroutine body, holding only the view model it was built
 * with.
 */
package com.melronix.media.presentation.gallery.component;

import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media gallery screen's start effect: publishes the photo/video access permissions to the
 * gallery's media flow (GalleryPermissionsLoader.kt).
 */
final class GalleryScreenKt$GalleryScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GalleryScreenViewModel viewModel;

    GalleryScreenKt$GalleryScreen$2$1(GalleryScreenViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new loader is made for each run; load is a plain call and Unit is returned at once, so
        // the effect never suspends.
        new GalleryPermissionsLoader(viewModel).load();
        return Unit.INSTANCE;
    }
}
