// Stand-in for me.onebone:toolbar-compose (the registry doesn't serve it): the collapsing-toolbar scaffold that the
// forward screen calls. The toolbar sits above the body and collapses as the body scrolls up (nested scroll), and
// opens again with what the body leaves over once it is back at its top. The forward screen passes no SnapConfig and
// toolbarScrollable = false, so neither snapping nor dragging the toolbar itself is stood in for.
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/** How far the toolbar is collapsed: [offset] pixels of its full [maxHeight] are hidden above the body. */
class CollapsingToolbarScaffoldState {
    internal var maxHeight by mutableIntStateOf(0)
    internal var offset by mutableFloatStateOf(0f)

    // Moves the toolbar by a scroll delta (negative: the content moves up and the toolbar collapses) and returns
    // the part of the delta that it took.
    internal fun dispatchRawDelta(delta: Float): Float {
        val before = offset
        offset = (offset - delta).coerceIn(0f, maxHeight.toFloat())
        return before - offset
    }
}

/** The library's snapping settings; the forward screen passes none. */
class SnapConfig

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState() }

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    toolbarScrollable: Boolean,
    snapConfig: SnapConfig?,
    toolbar: @Composable BoxScope.() -> Unit,
    body: @Composable ColumnScope.() -> Unit,
) {
    val connection = remember(state) {
        object : NestedScrollConnection {
            // Scrolling up collapses the toolbar before the body moves.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0f) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

            // Scrolling down opens the toolbar with what the body left over at its top.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0f) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero
        }
    }
    Column(modifier.nestedScroll(connection)) {
        // The toolbar is measured at its full height and shown less the collapsed part, its top sliding up out of view.
        Box(
            Modifier
                .fillMaxWidth()
                .clipToBounds()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
                    state.maxHeight = placeable.height
                    val shown = (placeable.height - state.offset).roundToInt().coerceAtLeast(0)
                    layout(placeable.width, shown) { placeable.place(0, shown - placeable.height) }
                },
        ) { toolbar() }
        // The body takes the height below the shown toolbar.
        body()
    }
}
