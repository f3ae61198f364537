package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import com.melronix.media.presentation.sending.model.CropState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Effect body that clears the crop state holder once it matches the
 * confirmed crop state while no drag is in progress.
 */
internal class CropStateResetLambda(
    private val isDragging: Boolean,
    private val cropState: CropState,
    private val cropStateHolder: MutableState<CropState?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as an effect body; the flags and states are captured at construction, so a new instance
     * must be built when they change.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = cropStateHolder.value
        if (isDragging || holder == null) return

        val scaleDiff = abs(cropState.scale - holder.scale)
        // A 0.001 tolerance treats float round-off between holder and confirmed state as equal, so
        // exact equality is never required before clearing.
        val isScaleClose = scaleDiff < 0.001f

        val isCenterClose =
            (cropState.rect.center - holder.rect.center).getDistance() < 0.001f

        // Only reset when both scale and center match
        if (isScaleClose && isCenterClose) {
            // Clearing hands display back to the confirmed crop state.
            cropStateHolder.value = null
        }
    }
}
