package com.melronix.openmedia.presentation.component

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import unnamed.PdfRenderState

/**
 * PdfRenderDisposer's blocking close step: waits until no page holds the document's lock, so the
 * renderer is closed only after the page being rendered is done.
 */
internal class `PdfRender$close$2`(
    private val state: PdfRenderState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.mutex.withLock {}
    }
}

/**
 * PdfRenderPage.cancelLoading's blocking step: waits for the cancelled load job to finish.
 */
internal class `PdfRender$Page$cancelLoading$1`(
    private val page: PdfRenderPage,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.loadJob?.join()
    }
}
