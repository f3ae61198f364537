package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * Lost pieces of the lists overview (ListsListScreenKt), plainest: the empty state shows
 * its illustration (EmptyStateKt.EmptyState), the sync button its refresh icon (SyncButtonContent).
 */
object ListsOverviewSlots {
    /** The sync button's icon and word: the app's refresh icon (the button's colour already tells a sync error). */
    @JvmStatic
    @Composable
    fun SyncIcon(syncError: Boolean, darkTheme: Boolean) {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.refresh_icon), contentDescription = null)
            Text(stringResource(R.string.refresh))
        }
    }
}

/** Where the empty state places its illustration. */
object EmptyStateDefaults {
    @JvmField
    val placement: Alignment = Alignment.Center
}
