package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Content of the sign-up screens' "next" FAB (rememberComposableLambda's block): a forward arrow,
 * dimmed while the FAB is disabled. Label 3 (PIN screen) sets [enabled], label 6 (user data
 * screen) sets [first]; both carry whether the FAB is enabled.
 */
class FabContentLambda(@JvmField val label: Int) : Function2<Composer, Int, Unit> {
    @JvmField var enabled: Boolean = false
    @JvmField var first: Boolean = false

    override fun invoke(composer: Composer, changed: Int) {
        val on = if (label == 6) first else enabled
        @Suppress("UNCHECKED_CAST")
        ((if (on) arrowEnabled else arrowDisabled) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    private companion object {
        val arrowEnabled: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White)
        }
        val arrowDisabled: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White.copy(alpha = 0.5f))
        }
    }
}
