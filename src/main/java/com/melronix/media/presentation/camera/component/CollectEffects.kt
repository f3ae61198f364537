/*
 * Reapplies the view model's filter for the lifecycle owner on every emitted effect, ignoring the
 * effect's value.
 */
package com.melronix.media.presentation.camera.component

import androidx.lifecycle.LifecycleOwner
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel
import kotlinx.coroutines.flow.collectLatest

suspend inline fun collectEffects(
    viewModel: CameraScreenViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    // collectLatest cancels a still-suspended earlier block when a newer effect arrives.
    viewModel.effects.collectLatest {
        viewModel.applyFilter(lifecycleOwner)
    }
}
