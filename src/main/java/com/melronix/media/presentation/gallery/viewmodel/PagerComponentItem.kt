package com.melronix.media.presentation.gallery.viewmodel

/** One selected media item of the gallery's pager, as GalleryScreenState.Content lists it. */
class PagerComponentItem(val item: Any?)
