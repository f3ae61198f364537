/*
 * Starts the cropping screen router by calling its init once, with the scope, navigation
 * controller and view model, when this composable first enters composition.
 */
package com.melronix.avatar.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

@Composable
internal fun CroppingInitEffect(
    router: CroppingScreenRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: CroppingScreenViewModel
) {
    // Keyed on a constant, so later recompositions do not call init again while the composable
    // stays in composition.
    LaunchedEffect(key1 = true) {
        router.init(
            scope,
            navigator,
            viewModel
        )
    }
}
