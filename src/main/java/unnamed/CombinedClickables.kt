package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/**
 * Java face of foundation's Modifier.combinedClickable (ComposeTextHelpers.applyOffsetLayout, the
 * media tiles' tap / long-press / double-tap): onLongClick and onDoubleClick may be null.
 */
object CombinedClickables {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(
        modifier: Modifier, enabled: Boolean, onClick: () -> Any?, onLongClick: (() -> Any?)?, onDoubleClick: (() -> Any?)?,
    ): Modifier =
        modifier.combinedClickable(
            enabled = enabled,
            onLongClick = onLongClick?.let { { it() } },
            onDoubleClick = onDoubleClick?.let { { it() } },
            onClick = { onClick() },
        )
}
