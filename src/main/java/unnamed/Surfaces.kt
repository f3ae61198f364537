package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3 Surface for the decompiled callers (Surface's JVM name is mangled): modifier, shape,
 * color, contentColor, tonalElevation and shadowElevation (dp), then the content lambda. `mask` is the
 * compiled default mask of Surface (bit 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation,
 * 5 shadowElevation, 6 border; a set bit keeps that default); the callers pass no border. Colors are
 * packed color longs. The callers' changed flags only let Surface skip; it runs every time here.
 */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, mask: Int,
    ) {
        TextComposable.run(composer) {
            val c = if (mask and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
                shape = if (mask and 2 != 0) RectangleShape else shape ?: RectangleShape,
                color = c,
                contentColor = if (mask and 8 != 0) contentColorFor(c) else Color(contentColor.toULong()),
                tonalElevation = if (mask and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (mask and 32 != 0) 0.dp else shadowElevation.dp,
                border = null as BorderStroke?,
            ) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
