/*
 * Suspends until the scaffold's bottom sheet is shown, or is cancelled.
 */
package com.melronix.messenger.signup.userdata

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun showSheetFirst(sheetState: BottomSheetScaffoldState) = sheetState.bottomSheetState.show()
