/*
 * Holds the image path and the cropping view model, and on invocation wraps the path in a new
 * ImageSelected intent and passes it to the view model's onIntent. It finishes without suspending.
 */
package com.melronix.avatar.presentation.cropping.components;

import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImageSelected;

/**
 * CroppingScreen's start effect: sends the image path to the view model as ImageSelected (the body
 * of CroppingScreenEffect.kt).
 */
final class CroppingScreenKt$CroppingScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String path;
    private final CroppingScreenViewModel viewModel;

    CroppingScreenKt$CroppingScreen$2$1(String path, CroppingScreenViewModel viewModel, Continuation continuation) {
        this.path = path;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh ImageSelected is built on every run, so each restart of the effect sends the
        // path again.
        viewModel.onIntent(new ImageSelected(path));
        return Unit.INSTANCE;
    }
}
