package com.melronix.media.presentation.filepicker.component

import androidx.activity.result.ActivityResultLauncher

/**
 * Only starts the picker; the picked result is not handled here.
 */
internal fun launchMediaPicker(launcher: ActivityResultLauncher<String>) {
    // Any MIME type may be picked.
    launcher.launch("*/*")
}
