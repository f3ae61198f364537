package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Java bridge to material's (not material3's) FloatingActionButton, whose JVM name is mangled
 * because of its value-class parameters; for the sign-up screens' confirm FAB (PinConfirmScreenKt,
 * UserDataScreenKt), which keep material's default FAB shape. The background colour is passed as
 * its packed Long value; a null modifier, interaction source or elevation and a 0L content colour
 * stand for material's defaults.
 */
object MaterialFloatingActionButtons {
    @JvmStatic
    @Composable
    fun floatingActionButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        interactionSource: MutableInteractionSource?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        content: @Composable () -> Unit,
    ) {
        val background = Color(backgroundColor.toULong())
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
            backgroundColor = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
            content = content,
        )
    }
}
