package com.melronix.avatar.presentation.gallery.router

import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import unnamed.EventCollector
import androidx.navigation.NavHostController

internal suspend fun GalleryRouter.init(
    galleryScreenViewModel: GalleryScreenViewModel,
    navController: NavHostController,
) {
    // Suspends while collecting; each view model effect is forwarded, with navController, in the
    // order it arrives.
    // EventCollector's avatar-gallery case (14) routes each effect, as GalleryScreenRouter$init$1 does.
    galleryScreenViewModel.effects.collect(
        EventCollector(14).also {
            it.owner = navController
            it.delegate = this
        }
    )
}
