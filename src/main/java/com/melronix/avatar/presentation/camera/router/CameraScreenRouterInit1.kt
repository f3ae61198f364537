package com.melronix.avatar.presentation.camera.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import unnamed.CloseCameraEvent
import unnamed.OpenEditorEvent
import androidx.navigation.NavHostController

class CameraScreenRouter(
    private val editingRoute: String,
    private val homeRoute: String,
) {

    /**
     * Execute when the [Composable] is first launched by the system.
     */
    @Composable
    fun init(
        viewModel: CameraScreenViewModel,
        routerNavigator: NavHostController,
    ) {

        // Based on the events broadcasted from the [viewModel], either advance to
        // the editing screen or cancel the flow.
        LaunchedEffect(viewModel.events) {
            // The flow has no replay, so events emitted before this collector starts are lost; the
            // effect restarts only when the events instance changes.
            viewModel.events.collect { event ->
                when (event) {
                    OpenEditorEvent -> {
                        routerNavigator.navigate(editingRoute)
                    }
                    CloseCameraEvent -> {
                        routerNavigator.navigate(homeRoute)
                    }
                    else -> Unit
                }
            }
        }
    }
}
