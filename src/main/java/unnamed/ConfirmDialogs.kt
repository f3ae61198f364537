package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/**
 * The roles modals' two-button dialog (roles list ConfirmationModal, roles reminder ReminderDialog: one lost
 * composable under two names), plainest: its text is lost, so it shows the two buttons it
 * is given (OK confirms, Cancel cancels) and dismisses on outside taps.
 */
object ConfirmDialogs {
    @JvmStatic
    @Composable
    fun Dialog(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
