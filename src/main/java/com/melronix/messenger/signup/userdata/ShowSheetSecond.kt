package com.melronix.messenger.signup.userdata

import androidx.compose.material3.BottomSheetScaffoldState as ModalSheetState

/**
 * Suspends until the sheet's show animation finishes; call from a coroutine.
 */
suspend fun showSheetSecond(sheetState: ModalSheetState) = sheetState.bottomSheetState.show()
