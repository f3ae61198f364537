/*
 * Wraps one launch of the system picker as a coroutine body; the launcher captured at construction
 * is the only state it holds.
 */
package com.melronix.media.presentation.filepicker.component;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * FilePickerScreen's launch effect: opens the system picker for any MIME type
 * (LaunchMediaPicker.kt launchMediaPicker).
 */
final class ContentKt$Content$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ActivityResultLauncher launcher;

    ContentKt$Content$1$1$1(ActivityResultLauncher launcher, Continuation continuation) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Nothing here suspends: invoke returns Unit right after the launch call, so the effect
        // finishes at once.
        LaunchMediaPickerKt.launchMediaPicker(launcher);
        return Unit.INSTANCE;
    }
}
