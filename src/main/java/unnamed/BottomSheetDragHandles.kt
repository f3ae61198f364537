package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Java bridge to material3's BottomSheetDefaults.DragHandle, whose JVM name is mangled (Dp parameters). The
 * parameters keep DragHandle's order and defaults, so the compiled callers' changed/default masks read the
 * same: width and height in dp, color as the packed Compose colour value.
 */
object BottomSheetDragHandles {
    @JvmStatic
    @Composable
    fun BottomSheetDragHandle(
        modifier: Modifier = Modifier,
        width: Float = 32f,
        height: Float = 4f,
        shape: Shape = MaterialTheme.shapes.extraLarge,
        color: Long = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f).value.toLong(),
    ) {
        BottomSheetDefaults.DragHandle(modifier, width.dp, height.dp, shape, Color(color.toULong()))
    }
}
