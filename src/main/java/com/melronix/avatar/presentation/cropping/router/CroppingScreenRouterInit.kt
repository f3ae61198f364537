/*
 * Collects the view model's effect stream into an EventCollector that holds the navigator and
 * router. It never returns normally, because collecting a SharedFlow only ends when the calling
 * coroutine is cancelled.
 */
package com.melronix.avatar.presentation.cropping.router

import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import unnamed.EventCollector
import androidx.navigation.NavHostController

internal suspend fun initCollector(
    viewModel: CroppingScreenViewModel,
    router: CroppingScreenRouter,
    navigator: NavHostController,
): Nothing = viewModel.effectStream.collect(
    EventCollector(7).also {
        it.owner = navigator
        it.delegate = router
    }
)
