package com.melronix.openmedia.presentation.component

import kotlinx.coroutines.sync.withLock
import unnamed.PdfRenderState

/**
 * Waits until [mutex] is free by locking and releasing it once.
 */
private suspend fun PdfRenderState.withLock() {
    // Suspends until the current holder of the lock releases it.
    mutex.withLock {}
}
