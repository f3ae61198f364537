package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Slots of the list members screen (ListMembersComponentsKt.ScreenState), plainest (the
 * first commit's bodies are lost): the collapsed header shows a back button (CloseIntent), the list title and a rename
 * button (EditTitleIntent to the screen's intent sink), the expanded area nothing of its own, the FAB an add icon
 * ("Add members"), the snackbar host material3's Snackbar.
 */
object ListMembersSingletons {
    @JvmField
    val expandedContent: @Composable AnimatedVisibilityScope.() -> Unit = {}

    @JvmField
    val fabContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_members)) }

    @JvmStatic
    @Composable
    fun Header(uiState: UiState, onIntent: (Any?) -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onIntent(CloseIntent) }) { Text(stringResource(R.string.back)) }
            Text((uiState as SuccessState4).title, Modifier.weight(1f))
            IconButton(onClick = { onIntent(EditTitleIntent) }) {
                Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.rename_list))
            }
        }
    }

    @JvmStatic
    @Composable
    fun SnackbarContent(data: SnackbarData) {
        Snackbar(data)
    }
}
