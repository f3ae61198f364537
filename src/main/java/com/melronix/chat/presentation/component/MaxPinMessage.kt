/*
 * Shows a bottom sheet telling the user the pinned-message limit is reached, with the limit from
 * the event and an OK button. Two separate handlers share the scope, sheet state and onDismiss:
 * one runs when the sheet is dismissed by swipe or outside tap, the other when OK is tapped.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope
import unnamed.MaxPinEvent

/**
 * The notice that the chat already holds as many pinned messages as allowed (MaxPinEvent): the limit,
 * and OK, which hides the sheet and dismisses the notice.
 */
@Composable
fun MaxPinMessage(scope: CoroutineScope, event: MaxPinEvent, onDismiss: () -> Unit) {
    // Opens fully expanded, without a half-open state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Runs when the sheet is dismissed without pressing OK.
    val dismissed = MenuActionLaunchers(2).apply {
        this.scope = scope
        this.menuState = sheetState
        this.onDismiss = onDismiss
    }
    // Runs when OK is tapped; it gets the same scope, sheet and onDismiss as the dismiss handler.
    val confirmed = MenuActionLaunchers(3).apply {
        this.scope = scope
        this.menuState = sheetState
        this.onDismiss = onDismiss
    }
    ModalBottomSheet(onDismissRequest = { dismissed.invoke() }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
            Text(stringResource(R.string.modal_pin_message_title), style = MaterialTheme.typography.titleMedium)
            // The limit is formatted into the description string as its argument.
            Text(stringResource(R.string.modal_pin_message_description, event.maxPinCount), style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = { confirmed.invoke() }) { Text(stringResource(R.string.ok)) }
        }
    }
}
