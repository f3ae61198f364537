package com.melronix.media.presentation.sending.component;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sending screen's edit-mode effect (ContentKt.Content, keyed on whether an edit tool is on): when a tool
 * (draw, text, crop, blur) turns on, the caption's keyboard is hidden and its focus cleared, so the tool gets the
 * whole media.
 */
final class ContentKt$Content$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean hasAnyChanges;
    private final SoftwareKeyboardController controller;
    private final FocusManager focusManager;

    ContentKt$Content$1$1(boolean hasAnyChanges, SoftwareKeyboardController controller, FocusManager focusManager, Continuation continuation) {
        this.hasAnyChanges = hasAnyChanges;
        this.controller = controller;
        this.focusManager = focusManager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (hasAnyChanges) {
            if (controller != null) {
                controller.hide();
            }
            focusManager.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
