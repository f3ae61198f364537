/*
 * Keeps the lifecycle owner, the permission state and the camera view model, and on invocation
 * delegates to CameraScreenKt.observeSettingsWhenReady. Its result is returned unchanged, so a
 * suspended observation keeps this block suspended for as long as it runs.
 */
package com.melronix.avatar.presentation.camera.components;

import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CameraScreen's effect 3: restarts the camera settings for each state emission while permission is granted
 * (CameraScreen.kt observeSettingsWhenReady).
 */
final class CameraScreenKt$CameraScreen$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LifecycleOwner lifecycleOwner;
    private final State permissionState;
    private final CameraScreenViewModel viewModel;

    /**
     * The continuation comes first among the constructor parameters, before the three captured
     * values.
     */
    CameraScreenKt$CameraScreen$3$1(Continuation continuation, LifecycleOwner lifecycleOwner, State permissionState, CameraScreenViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.permissionState = permissionState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The view model goes first, then the lifecycle owner and the permission State. Passing
        // the State, not its value, lets the observer react when permission changes later.
        return CameraScreenKt.observeSettingsWhenReady(viewModel, lifecycleOwner, permissionState, continuation);
    }
}
