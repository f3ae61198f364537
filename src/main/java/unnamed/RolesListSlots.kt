package unnamed

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R
import com.melronix.roles.presentation.list.model.RefreshRoles

/**
 * The roles list's action button over the list (RolesListScreenKt, the overlay at the bottom end, as the lists
 * overview's sync button): the refresh icon, a click asks for RefreshRoles (lead's ruling 4, plainest).
 */
object RolesListSlots {
    @JvmStatic
    @Composable
    fun RefreshButton(isEmptyContent: Boolean, onIntent: (Any?) -> Unit) {
        FloatingActionButton(onClick = { onIntent(RefreshRoles) }) {
            Icon(painterResource(R.drawable.refresh_icon), contentDescription = null)
        }
    }
}
