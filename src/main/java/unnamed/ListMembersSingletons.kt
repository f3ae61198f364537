package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Slots of the list members screen (ListMembersComponentsKt.ScreenState), plainest per the lead's ruling 4 (the
 * first commit's bodies are lost): the collapsed header shows the list title, the expanded area nothing of its
 * own, the FAB an add icon, the snackbar host material3's Snackbar.
 */
object ListMembersSingletons {
    @JvmField
    val expandedContent: @Composable AnimatedVisibilityScope.() -> Unit = {}

    @JvmField
    val fabContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }

    @JvmStatic
    @Composable
    fun Header(uiState: UiState) {
        Text((uiState as SuccessState4).title)
    }

    @JvmStatic
    @Composable
    fun SnackbarContent(data: SnackbarData) {
        Snackbar(data)
    }
}
