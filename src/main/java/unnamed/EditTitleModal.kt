@file:JvmName("EditTitleModalKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/**
 * The rename-list modal (ListMembersComponentsKt; ListsListScreenKt named it RenameListModalKt:
 * same arguments). The first commit's body is lost; this is the plainest working one: the list's
 * name in a field (starting from [title]), Save hands it to [onSave], Cancel calls [onDismiss]. The
 * snackbar host and message are kept for the lost body.
 */
@Composable
fun EditTitleModal(
    modifier: Modifier?,
    snackbarHostState: SnackbarHostState,
    snackbarInfo: SnackbarInfo?,
    title: String,
    onSave: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    var name by remember(title) { mutableStateOf(title) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rename_list)) },
        text = {
            TextField(value = name, onValueChange = { name = it }, label = { Text(stringResource(R.string.list_name)) },
                singleLine = true, modifier = (modifier ?: Modifier).fillMaxWidth())
        },
        confirmButton = { TextButton(onClick = { onSave(name) }) { Text(stringResource(R.string.save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
