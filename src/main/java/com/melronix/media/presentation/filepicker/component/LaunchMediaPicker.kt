package com.melronix.media.presentation.filepicker.component

import unnamed.PickerLauncher

/**
 * Only starts the picker; the picked result is not handled here.
 */
internal fun launchMediaPicker(launcher: PickerLauncher) {
    // Any MIME type may be picked.
    launcher.launch("*/*")
}
