package com.melronix.openmedia.presentation.component

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Renders this page into a bitmap and emits it to [bitmapFlow], unless the page was removed.
 * Failures are only rethrown while the page is still present.
 */
internal suspend fun PdfRenderPage.loadPageBitmap() {
    // A quick exit before locking; it is checked again under the lock because removal can happen
    // while waiting.
    if (removed()) {
        return
    }
    renderMutex.withLock {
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

/** Whether the page's document was closed (PdfRenderDisposer marks it); a closed page renders nothing. */
private fun PdfRenderPage.removed(): Boolean = pdfRender.closed

/**
 * The load coroutine PageLoadEffect launches for a page: renders it into its bitmap flow
 * (loadPageBitmap).
 */
internal class `PdfRender$Page$load$1`(
    private val page: PdfRenderPage,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.loadPageBitmap()
    }
}
