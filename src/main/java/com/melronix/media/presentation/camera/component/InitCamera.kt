/*
 * Configures the camera through the repository's framework instance, then applies the filter for
 * the lifecycle owner.
 */
package com.melronix.media.presentation.camera.component

import androidx.lifecycle.LifecycleOwner
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel

internal suspend inline fun initCamera(
    viewModel: CameraScreenViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    // The cast throws ClassCastException if the instance is not a CameraFramework, so applyFilter
    // is then never reached.
    val gl = viewModel.cameraDelegate.repository.frameworkRef.instance
    (gl as CameraFramework).configureCamera()
    viewModel.applyFilter(lifecycleOwner)
}
