package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Shared composable slots of the list role members screen (ListRoleMembersScreenKt). The first
 * commit's bodies are lost; these are the plainest ones: the snackbar
 * host shows each snackbar as material3's Snackbar; the alternate animated slot captures no state,
 * so it shows nothing.
 */
object ScreenSlots {
    @JvmField
    val hostContent: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    @JvmField
    val alternateContent: @Composable AnimatedVisibilityScope.() -> Unit = {}
}
