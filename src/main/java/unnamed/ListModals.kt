package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/**
 * The chat members screen's notice after a removal (MemberStillInGroupsState): the removed user
 * still takes part in the chat through the named lists and roles. Java calls it in its compiled
 * shape (modifier or null, userName, listNames, roleNames, onDismiss, composer, changed).
 */
object ListModals {
    @JvmStatic
    @Composable
    fun ListModalSheet(
        modifier: Modifier?,
        userName: String,
        listNames: List<String>,
        roleNames: List<String>,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.remove_member_still_in_chat_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.remove_member_still_in_chat_description, userName))
                    for (name in listNames + roleNames) {
                        Text(name)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) }
            },
        )
    }
}
