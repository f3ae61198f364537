package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The clickable modifier of compose foundation (ClickableKt) as the Java callers use it, with the
 * default-argument mask of the compiled call: a set bit leaves that argument at its default
 * (enabled true, no label, no role). The role is taken untyped because Role is a value class, whose
 * functions get mangled names Java can't call.
 */
object ClickableModifiers {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?,
                             onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = { onClick() },
        )

    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
                             enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = mask and 4 != 0 || enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
}
