package com.melronix.media.presentation.filepicker.router

import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel
import androidx.navigation.NavHostController as Navigator2

/**
 * Collecting the event flow suspends until the calling scope is cancelled, so run this in a
 * lifecycle-bound scope.
 */
internal suspend fun FilePickerScreenRouter.collectEvents(
    viewModel: FilePickerScreenViewModel,
    navigator: Navigator2,
) {
    viewModel.eventFlow.collect { event -> handleNavigation(event, navigator) }
}
