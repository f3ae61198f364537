package com.melronix.messenger.uicomponents

import unnamed.ScrimHolder

/**
 * Suspends until the holder's source is completed.
 */
suspend fun awaitScrimSource(scrimHolder: ScrimHolder) {
    scrimHolder.source.await()
}
