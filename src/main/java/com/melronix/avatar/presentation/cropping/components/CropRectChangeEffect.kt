/*
 * Calls onChange with the crop bounds on entering composition and again whenever the state holds a
 * value unequal to the previous key.
 */
package com.melronix.avatar.presentation.cropping.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import unnamed.Bounds

@Composable
internal fun CropRectChangeEffect(
    onChange: (cropRegion: Bounds) -> Unit,
    cropRectState: MutableState<Bounds>
) {
    LaunchedEffect(cropRectState.value) {
        onChange(cropRectState.value)
    }
}
