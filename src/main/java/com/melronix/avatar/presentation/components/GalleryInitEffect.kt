/*
 * Initialises the gallery router with the coroutine scope, navigation controller and gallery view
 * model once this composable enters composition.
 */
package com.melronix.avatar.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.avatar.presentation.gallery.router.GalleryRouter
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

@Composable
internal fun GalleryInitEffect(
    router: GalleryRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: GalleryScreenViewModel
) {
    // A fixed key means recomposition does not restart the effect, so init is not repeated while
    // the composable stays composed.
    LaunchedEffect(key1 = true) {
        router.init(
            scope,
            navigator,
            viewModel
        )
    }
}
