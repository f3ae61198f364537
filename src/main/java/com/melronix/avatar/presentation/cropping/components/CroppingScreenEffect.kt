package com.melronix.avatar.presentation.cropping.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import unnamed.ImageSelected

@Composable
internal fun CroppingScreenEffect(
    path: String,
    viewModel: CroppingScreenViewModel
) {
    // Keyed on path, so a new image path re-sends ImageSelected while recomposition with the same path
    // does not.
    LaunchedEffect(path) {
        viewModel.onIntent(ImageSelected(path))
    }
}
