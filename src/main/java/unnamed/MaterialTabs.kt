package unnamed

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Java bridge to material3's text Tab, whose JVM name is mangled (Color parameters). The camera's mode tab row
 * (ComposableSlotLambda case 1) calls it with selected, onClick, modifier, enabled and the label; colours and
 * interaction source keep material3's defaults (the content colour), as the tree's copy of Tab did.
 */
object MaterialTabs {
    @JvmStatic
    @Composable
    fun Tab(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        text: (@Composable () -> Unit)?,
    ) {
        androidx.compose.material3.Tab(selected = selected, onClick = onClick, modifier = modifier, enabled = enabled, text = text)
    }
}
