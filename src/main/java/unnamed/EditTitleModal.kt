@file:JvmName("EditTitleModalKt")

package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The rename-list modal (ListMembersComponentsKt; ListsListScreenKt named it RenameListModalKt:
 * same arguments). The first commit's body is lost; this is the plainest one (lead's ruling,
 * session 7): the list's current title. The snackbar host, message and the two callbacks are kept
 * for the lost body.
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
    Text(title, modifier ?: Modifier)
}
