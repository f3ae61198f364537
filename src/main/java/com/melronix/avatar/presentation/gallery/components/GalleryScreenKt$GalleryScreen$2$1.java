/*
 * Holds the gallery view model and, when the effect runs, hands it to loadGalleryScreen and then
 * finishes.
 */
package com.melronix.avatar.presentation.gallery.components;

import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The avatar gallery screen's load effect: sends the load intent to the view model
 * (GalleryScreenLoad.kt).
 */
final class GalleryScreenKt$GalleryScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GalleryScreenViewModel viewModel;

    GalleryScreenKt$GalleryScreen$2$1(GalleryScreenViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // No continuation is passed, so this is a plain call rather than a suspending one. The
        // block completes as soon as it returns.
        GalleryScreenLoadKt.loadGalleryScreen(viewModel);
        return Unit.INSTANCE;
    }
}
