package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ModalBottomSheet as Material3ModalBottomSheet

/**
 * Java bridge to material3 ModalBottomSheet, whose JVM name is mangled (ModalBottomSheet-YbuCTN8)
 * because of its value-class parameters: the same 14 parameters in the same order, so the Java
 * screens' changed and default masks (e.g. 0, 3078, 7096) apply unchanged; defaults are
 * material3's. Shape, insets and properties are nullable because the Java callers pass null where
 * the default mask takes the default.
 */
object ModalSheets {
    @JvmStatic
    @JvmName("ModalBottomSheet")
    @Composable
    fun ModalBottomSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState,
        sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
        sheetGesturesEnabled: Boolean = true,
        shape: Shape? = BottomSheetDefaults.ExpandedShape,
        containerColor: Color = BottomSheetDefaults.ContainerColor,
        contentColor: Color = contentColorFor(containerColor),
        tonalElevation: Dp = 0.dp,
        scrimColor: Color = BottomSheetDefaults.ScrimColor,
        dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets: (@Composable () -> WindowInsets)? = { BottomSheetDefaults.windowInsets },
        properties: ModalBottomSheetProperties? = ModalBottomSheetProperties(),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Material3ModalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            sheetMaxWidth,
            sheetGesturesEnabled,
            shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor,
            contentColor,
            tonalElevation,
            scrimColor,
            dragHandle,
            contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
            properties ?: ModalBottomSheetProperties(),
            content,
        )
    }
}
