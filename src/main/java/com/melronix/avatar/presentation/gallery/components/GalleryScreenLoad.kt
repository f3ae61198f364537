/*
 * Forwards a gallery load request to the view model as a LoadGalleryIntent.
 */
package com.melronix.avatar.presentation.gallery.components

import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel
import unnamed.LoadGalleryIntent

internal fun GalleryScreenViewModel.loadGalleryScreen() {
    onIntent(LoadGalleryIntent)
}
