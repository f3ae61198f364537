package com.melronix.openmedia.presentation.component

/**
 * Waits for a running load of this page to finish, if one was started.
 */
private suspend fun PdfRenderPage.cancelLoading() {
    // Only waits; a null job returns without suspending.
    loadJob?.join()
}
