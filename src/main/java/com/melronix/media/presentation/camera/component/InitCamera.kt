package com.melronix.media.presentation.camera.component

import androidx.lifecycle.LifecycleOwner
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel

suspend inline fun initCamera(
    viewModel: CameraScreenViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    val gl = viewModel.cameraDelegate.repository.dataSource.framework
    (gl as CameraFramework).initialize()
    viewModel.applyFilter(lifecycleOwner)
}
