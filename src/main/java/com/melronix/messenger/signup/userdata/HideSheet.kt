/*
 * Suspends until the scaffold's bottom sheet has finished hiding, or is cancelled.
 */
package com.melronix.messenger.signup.userdata

import androidx.compose.material3.BottomSheetScaffoldState

suspend fun hideSheet(sheetState: BottomSheetScaffoldState) = sheetState.bottomSheetState.hide()
