package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R
import com.melronix.roles.presentation.list.model.RefreshRoles

/**
 * The roles list's action button over the list (RolesListScreenKt, the overlay at the bottom end, as the lists
 * overview's sync button): the refresh icon and its word, a click asks for RefreshRoles (the plainest one).
 * It stands above the main screen's new-chat button, which takes the corner on the Roles page.
 */
object RolesListSlots {
    @JvmStatic
    @Composable
    fun RefreshButton(isEmptyContent: Boolean, onIntent: (Any?) -> Unit) {
        FloatingActionButton(onClick = { onIntent(RefreshRoles) }, Modifier.padding(end = 16.dp, bottom = 88.dp)) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.refresh_icon), contentDescription = null)
                Text(stringResource(R.string.refresh))
            }
        }
    }
}
