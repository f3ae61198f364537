/*
 * Suspends until a modal sheet reaches its expanded state, then moves keyboard focus to the given
 * requester.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import androidx.compose.ui.focus.FocusRequester

// Waits until the sheet is fully expanded before requesting focus.
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun AddGroupMembersModalSheetEffect(
    focusHandle: FocusRequester,
    sheetState: SheetState,
) {
    // snapshotFlow emits again on each state change, and first stops collecting at the first
    // Expanded value, so a sheet that never expands leaves this call suspended.
    snapshotFlow { sheetState.currentValue }
        .first { it == SheetValue.Expanded }
    focusHandle.requestFocus()
}
