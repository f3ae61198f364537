package com.melronix.media.presentation.camera.router

import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel
import unnamed.EventCollector
import androidx.navigation.NavHostController

internal class CameraScreenRouterInit1 (
    private val viewModel: CameraScreenViewModel,
    private val router: CameraScreenRouter,
    private val handler: NavHostController
) {
    /**
     * Suspends for as long as uiState keeps emitting, so it must run in a scope the caller can
     * cancel.
     */
    suspend operator fun invoke() {
        // Each emitted state is passed to an EventCollector built around the router and the
        // NavHostController handler.
        viewModel.uiState.collect(EventCollector(1).also { it.delegate = router; it.owner = handler })
    }
}
