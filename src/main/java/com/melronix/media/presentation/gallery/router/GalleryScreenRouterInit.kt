package com.melronix.media.presentation.gallery.router

import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel
import unnamed.EventCollector
import androidx.navigation.NavHostController

/**
 * Collects side effects from [GalleryScreenViewModel] with a collector bound to [GalleryScreenRouter] and the navigator.
 */
public class GalleryScreenRouterInit(
    private val viewModel: GalleryScreenViewModel,
    private val router: GalleryScreenRouter,
    private val navigator: NavHostController
) {
    /**
     * Suspends for as long as collection runs, so start() returns only when the collecting
     * coroutine is cancelled.
     */
    public suspend fun start() {
        viewModel.sideEffectFlow.collect(
            EventCollector(13).apply {
                delegate = router
                owner = navigator
            }
        )
    }
}
