/*
 * Initializes the router with the given scope and view model once per router instance.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.openmedia.presentation.router.OpenMediaRouter
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the screen-scoped router with the screen's scope and view model.
 */
@Composable
internal fun OpenMediaScreenInit(
    router: OpenMediaRouter,
    scope: CoroutineScope,
    viewModel: OpenMediaViewModel
) {
    // Keyed only on router, so a new scope or view model alone does not re-initialize it.
    LaunchedEffect(router) {
        router.initialize(scope, viewModel)
    }
}
