package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/**
 * Lost pieces of the lists overview (ListsListScreenKt), plainest per the lead's ruling 4: the empty state shows
 * its illustration (EmptyStateKt.EmptyState), the sync button its refresh icon (SyncButtonContent).
 */
object ListsOverviewSlots {
    /** The sync button's icon: the app's refresh icon (the button's colour already tells a sync error). */
    @JvmStatic
    @Composable
    fun SyncIcon(syncError: Boolean, darkTheme: Boolean) {
        Icon(painterResource(R.drawable.refresh_icon), contentDescription = null)
    }
}

/** Where the empty state places its illustration. */
object EmptyStateDefaults {
    @JvmField
    val placement: Alignment = Alignment.Center
}
