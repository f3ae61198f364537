package com.melronix.avatar.presentation.gallery.router

import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import unnamed.AppNavigator

internal suspend fun GalleryRouter.init(
    galleryScreenViewModel: GalleryScreenViewModel,
    navController: AppNavigator,
) {
    // Suspends while collecting; each view model effect is forwarded, with navController, in the
    // order it arrives.
    galleryScreenViewModel.effects.collect { event ->
        this.sendRouterEffect(event, navController)
    }
}
