package com.melronix.openmedia.presentation.component

import kotlinx.coroutines.sync.withLock
import unnamed.PdfRenderState as PdfRender

/**
 * Waits until [mutex] is free by locking and releasing it once.
 */
private suspend fun PdfRender.withLock() {
    // Suspends until the current holder of the lock releases it.
    mutex.withLock {}
}
