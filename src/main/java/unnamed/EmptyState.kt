@file:JvmName("EmptyStateKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * An empty state: the given illustration at placement in the available space, with its title and description below
 * it (the first commit's layout, whose sizes the callers pass as the four floats, is lost).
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
    title: Int,
    description: Int,
) {
    Box(modifier.fillMaxSize(), contentAlignment = placement) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(image), contentDescription = null)
            Text(stringResource(title), textAlign = TextAlign.Center)
            Text(stringResource(description), textAlign = TextAlign.Center)
        }
    }
}
