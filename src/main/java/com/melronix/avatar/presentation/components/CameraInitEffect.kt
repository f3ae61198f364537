/*
 * Runs the camera router's init when this composable enters composition, giving it the coroutine
 * scope, navigation controller and view model.
 */
package com.melronix.avatar.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.avatar.presentation.camera.router.CameraRouter
import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

@Composable
internal fun CameraInitEffect(
    router: CameraRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: CameraScreenViewModel
) {
    // The constant key keeps recomposition from relaunching init; it reruns only after leaving and
    // re-entering composition.
    LaunchedEffect(key1 = true) {
        router.init(scope, navigator, viewModel)
    }
}
