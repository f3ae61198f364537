@file:JvmName("EmptyStateKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * An empty state: the given illustration at placement in the available space (lead's ruling 4; the first
 * commit's layout, whose sizes the callers pass as the four floats, is lost).
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    image: Int,
    imageTop: Float,
    placement: Alignment,
    width: Float,
    height: Float,
    spacing: Float,
) {
    Box(modifier.fillMaxSize(), contentAlignment = placement) {
        Image(painterResource(image), contentDescription = null)
    }
}
