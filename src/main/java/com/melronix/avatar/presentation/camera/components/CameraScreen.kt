/*
 * Gates camera work on a camera-permission state. If it is denied, the system request is launched;
 * once it is granted, the camera is configured and view-model settings are observed, or observed
 * again on each state emission. Each helper reads the permission once per call.
 */
package com.melronix.avatar.presentation.camera.components

import android.Manifest
import com.melronix.avatar.data.framework.CameraFramework
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State

internal typealias PermissionLauncher = ActivityResultLauncher<String>

internal fun requestCameraPermissionIfDenied(
    permissionLauncher: PermissionLauncher,
    permissionState: State<Boolean>,
) {
    if (!permissionState.value) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

internal suspend fun startCameraWhenPermitted(
    viewModel: CameraScreenViewModel,
    action: LifecycleOwner,
    permissionState: State<Boolean>,
) {
    if (permissionState.value) {
        (viewModel.cameraWrapper.repository.frameworkHolder.value as CameraFramework).configureCamera()
        viewModel.observeSettings(action)
    }
}

internal suspend fun observeSettingsWhenReady(
    viewModel: CameraScreenViewModel,
    action: LifecycleOwner,
    permissionState: State<Boolean>,
) {
    if (permissionState.value) {
        viewModel.state
            .collectLatest {
                viewModel.observeSettings(action)
            }
    }
}
