package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope

// The sending screen's modals (SendingScreenContent.SendingEffectHost). Their first-commit bodies are lost; these
// are the plainest ones: material3 dialogs with the app's strings, each button handing the
// screen's modal intent (DiscardEvent / ContinueEvent, the results the discard-changes modal reports too).

/** The discard dialog (DiscardDialogEffect): Discard -> DiscardEvent, Cancel or outside tap -> ContinueEvent. */
object DiscardDialog {
    @JvmStatic
    @Composable
    fun show(scope: CoroutineScope, onIntent: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = { onIntent(ContinueEvent) },
            title = { Text(stringResource(R.string.discard_changes_modal)) },
            text = { Text(stringResource(R.string.discard_changes_description_modal)) },
            confirmButton = { TextButton(onClick = { onIntent(DiscardEvent) }) { Text(stringResource(R.string.discard)) } },
            dismissButton = { TextButton(onClick = { onIntent(ContinueEvent) }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** The error dialog (ErrorDialogEffect): "Error" with OK, which continues (ContinueEvent). */
object ErrorDialog {
    @JvmStatic
    @Composable
    fun show(scope: CoroutineScope, onIntent: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = { onIntent(ContinueEvent) },
            text = { Text(stringResource(R.string.error)) },
            confirmButton = { TextButton(onClick = { onIntent(ContinueEvent) }) { Text(stringResource(R.string.ok)) } },
        )
    }
}

/** The notice (NoticeEffect): its text is lost; OK or an outside tap dismisses it. */
object NoticeDialog {
    @JvmStatic
    @Composable
    fun show(scope: CoroutineScope, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        )
    }
}

/**
 * One contact's details (ContactDetailsEffect): the contact as the effect gives it, OK closes (onDiscard clears
 * the shown contact).
 */
object ContactDetailsSheet {
    @JvmStatic
    @Composable
    fun show(scope: CoroutineScope, contact: Any?, onRemoveContact: () -> Unit, onDiscard: () -> Unit, onIntent: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = onDiscard,
            text = { Text(contact.toString()) },
            confirmButton = { TextButton(onClick = onDiscard) { Text(stringResource(R.string.ok)) } },
        )
    }
}
