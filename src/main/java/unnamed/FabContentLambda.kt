package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melronix.messenger.R

/**
 * Content of the sign-up screens' "next" FAB (rememberComposableLambda's block): a forward arrow
 * over its word, dimmed while the FAB is disabled. Label 3 (PIN screen) sets [enabled], label 6 (user data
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
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White)
                Text(stringResource(R.string.next), color = Color.White, fontSize = 10.sp)
            }
        }
        val arrowDisabled: @Composable () -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, tint = Color.White.copy(alpha = 0.5f))
                Text(stringResource(R.string.next), color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
            }
        }
    }
}
