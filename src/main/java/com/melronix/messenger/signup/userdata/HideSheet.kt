package com.melronix.messenger.signup.userdata

import unnamed.ModalSheetState

/**
 * Suspends until the hide animation completes, so callers can act after dismissal.
 */
suspend fun hideSheet(sheetState: ModalSheetState) = sheetState.animation.hide()
