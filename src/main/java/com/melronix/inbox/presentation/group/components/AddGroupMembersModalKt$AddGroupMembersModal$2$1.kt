package com.melronix.inbox.presentation.group.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The add-members sheet's show effect (GroupComponentsKt builds it with the sheet's focus requester
 * and sheet state): waits until the sheet is fully expanded, then moves the focus to the search
 * field, as AddGroupMembersModalSheetEffect.kt does. Kotlin, because the body suspends.
 */
@OptIn(ExperimentalMaterial3Api::class)
class `AddGroupMembersModalKt$AddGroupMembersModal$2$1`(
    private val focusHandle: FocusRequester,
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            snapshotFlow { sheetState.currentValue }.first { it == SheetValue.Expanded }
            focusHandle.requestFocus()
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
