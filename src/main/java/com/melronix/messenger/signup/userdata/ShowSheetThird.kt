package com.melronix.messenger.signup.userdata

import unnamed.ModalSheetState

/**
 * Suspends until the sheet's show animation finishes; call from a coroutine.
 */
suspend fun showSheetThird(sheetState: ModalSheetState) = sheetState.animation.show()
