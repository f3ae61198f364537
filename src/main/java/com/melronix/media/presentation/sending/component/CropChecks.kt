package com.melronix.media.presentation.sending.component

import unnamed.CropInfo

/** Crop test of the sending screen's back handler (LambdaDispatcher3 case 16). */
object CropChecks {
    /** Whether a crop differs from CropInfo's defaults: the full frame, unrotated, unflipped. */
    fun isCropped(crop: CropInfo): Boolean = crop != CropInfo()
}
