package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * The confirmation dialog of the Compose screens (the lists screen's "delete list?"): title, text
 * and one text button per [DialogButton] in list order (critical ones in the error colour); a
 * button only runs its callback (the callers pass onDismiss for cancel). Java calls it in its
 * compiled shape (..., composer, changed, defaults).
 */
object ConfirmationDialog {
    @JvmStatic
    @Composable
    fun Dialog(
        modifier: Modifier = Modifier,
        title: String,
        text: String,
        buttons: List<DialogButton>,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier,
            title = { Text(title) },
            text = { Text(text) },
            confirmButton = {
                Row {
                    for (button in buttons) {
                        TextButton(onClick = { button.onClick.invoke() }, modifier = Modifier.testTag(button.testTag)) {
                            Text(
                                text = stringResource(button.textRes),
                                color = if (button.isCritical) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                }
            },
        )
    }
}
