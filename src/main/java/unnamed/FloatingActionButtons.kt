package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.FloatingActionButton as Material3FloatingActionButton

/**
 * Java bridge to material3 FloatingActionButton, whose JVM name is mangled because of its
 * value-class parameters: the same 8 parameters in the same order, so the Java screens' changed
 * and default masks (e.g. 12582912, 116) apply unchanged; defaults are material3's. Shape,
 * elevation and interaction source are nullable because the Java callers pass null where the
 * default mask takes the default.
 */
object FloatingActionButtons {
    @JvmStatic
    @JvmName("FloatingActionButton")
    @Composable
    fun FloatingActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape? = FloatingActionButtonDefaults.shape,
        containerColor: Color = FloatingActionButtonDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        elevation: FloatingActionButtonElevation? = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        Material3FloatingActionButton(
            onClick,
            modifier,
            shape ?: FloatingActionButtonDefaults.shape,
            containerColor,
            contentColor,
            elevation ?: FloatingActionButtonDefaults.elevation(),
            interactionSource,
            content,
        )
    }
}
