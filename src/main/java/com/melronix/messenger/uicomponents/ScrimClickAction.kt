@file:OptIn(ExperimentalMaterialApi::class)

package com.melronix.messenger.uicomponents

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap on the scrim behind a sign-up bottom sheet (AuthScreenComposables.BottomSheetContainer): the
 * sheet is collapsed in the screen's coroutine scope, the way the sign-up screens close it, and then
 * marked hidden, which removes the scrim. The fields carry the names BottomSheetContainer gives its
 * parameters: [sheetState] holds the screen's CoroutineScope and [scope] the BottomSheetScaffoldState.
 */
class ScrimClickAction : () -> Unit {
    @JvmField
    var visibleState: MutableState<Any?>? = null

    @JvmField
    var sheetState: CoroutineScope? = null

    @JvmField
    var scope: BottomSheetScaffoldState? = null

    override fun invoke() {
        val sheet = scope!!
        sheetState!!.launch {
            sheet.bottomSheetState.collapse()
            visibleState!!.value = false
        }
    }
}
