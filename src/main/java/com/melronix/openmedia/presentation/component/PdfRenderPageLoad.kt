package com.melronix.openmedia.presentation.component

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.sync.withLock

/**
 * Renders this page into a bitmap and emits it to [bitmapFlow], unless the page was removed.
 * Failures are only rethrown while the page is still present.
 */
private suspend fun PdfRender.Page.loadPageBitmap() {
    // A quick exit before locking; it is checked again under the lock because removal can happen
    // while waiting.
    if (removed()) {
        return
    }
    mutex.withLock {
        if (removed()) {
            return
        }
        try {
            // use closes the opened page even when rendering throws.
            val bitmap = pdfRenderer.openPage(pageIndex).use { render ->
                Bitmap.createBitmap(render.width, render.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                    render.render(
                        bitmap,
                        null,
                        null,
                        PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                    )
                }
            }
            // Set only after rendering succeeds, just before the bitmap is emitted.
            isLoading = true
            bitmapFlow.emit(bitmap)
        } catch (exception: Exception) {
            // After removal, errors are dropped; while the page remains, they reach the caller.
            if (!removed()) {
                throw exception
            }
        }
    }
}
