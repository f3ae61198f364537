package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Shared composable slots of the list circle members screen (ListCircleMembersScreenKt). The first
 * commit's bodies are lost; these are the plainest ones: the snackbar
 * host shows each snackbar as material3's Snackbar; the search-open animated slot captures no
 * state, so it shows nothing.
 */
object Lambdas {
    @JvmField
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }

    @JvmField
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {}
}
