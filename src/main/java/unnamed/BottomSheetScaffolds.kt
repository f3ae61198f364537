@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Java bridge to material's BottomSheetScaffold (its JVM name is mangled because of its
 * value-class parameters), for the sign-up screens' phone sheet (PinConfirmScreenKt,
 * UserDataScreenKt). Colours are passed as their packed Long values and sizes as dp Floats.
 */
object BottomSheetScaffolds {

    /** The scaffold state over a remembered (saveable) sheet state that starts at initialValue. */
    @JvmStatic
    @Composable
    fun rememberScaffoldState(initialValue: BottomSheetValue): BottomSheetScaffoldState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(initialValue))

    /**
     * The screens' call shape: no snackbar host. A null modifier or topBar and 0L content colours
     * stand for material's defaults (the screens' default mask marks them so);
     * floatingActionButtonPosition is FabPosition's ordinal (0 start, 1 center, 2 end).
     */
    @JvmStatic
    @Composable
    fun bottomSheetScaffold(
        sheetContent: @Composable ColumnScope.() -> Unit,
        modifier: Modifier?,
        scaffoldState: BottomSheetScaffoldState,
        topBar: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        floatingActionButtonPosition: Int,
        sheetGesturesEnabled: Boolean,
        sheetShape: Shape,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        sheetPeekHeight: Float,
        backgroundColor: Long,
        contentColor: Long,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        val sheetBackground = Color(sheetBackgroundColor.toULong())
        val background = Color(backgroundColor.toULong())
        BottomSheetScaffold(
            sheetContent = sheetContent,
            modifier = modifier ?: Modifier,
            scaffoldState = scaffoldState,
            topBar = topBar,
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = when (floatingActionButtonPosition) {
                0 -> FabPosition.Start
                1 -> FabPosition.Center
                else -> FabPosition.End
            },
            sheetGesturesEnabled = sheetGesturesEnabled,
            sheetShape = sheetShape,
            sheetElevation = Dp(sheetElevation),
            sheetBackgroundColor = sheetBackground,
            sheetContentColor = if (sheetContentColor == 0L) contentColorFor(sheetBackground) else Color(sheetContentColor.toULong()),
            sheetPeekHeight = Dp(sheetPeekHeight),
            backgroundColor = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            content = content,
        )
    }
}
