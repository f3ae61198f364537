/*
 * Holds the permission launcher and the permission state, and on invocation calls
 * CameraScreenKt.requestCameraPermissionIfDenied with them once. It then finishes without
 * suspending and returns Unit.
 */
package com.melronix.avatar.presentation.camera.components;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CameraScreen's request effect: asks for the camera permission while it is not granted
 * (CameraScreen.kt requestCameraPermissionIfDenied).
 */
final class CameraScreenKt$CameraScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ActivityResultLauncher permissionLauncher;
    /**
     * The State object itself is passed on rather than its value, so the check sees the permission
     * value current when the effect runs, not when this object was built.
     */
    private final State permissionState;

    CameraScreenKt$CameraScreen$1$1(ActivityResultLauncher permissionLauncher, State permissionState, Continuation continuation) {
        this.permissionLauncher = permissionLauncher;
        this.permissionState = permissionState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Called as a plain function with no continuation, so the request is only started here,
        // and its outcome arrives later through the launcher.
        CameraScreenKt.requestCameraPermissionIfDenied(permissionLauncher, permissionState);
        return Unit.INSTANCE;
    }
}
