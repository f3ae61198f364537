/*
 * A layout node that hands LayoutConstraints.box of each incoming constraints to stateFlow through
 * j before measuring, then takes its single child's size and places the child at 0,0. await
 * suspends on a FlowDelegate that reads the same stateFlow, which must be set first.
 */
package unnamed

import kotlinx.coroutines.flow.l
import kotlinx.coroutines.flow.MutableStateFlow

class FlowLayoutNode :
    RequestData,
    androidx.compose.ui.layout.e {
    lateinit var stateFlow: MutableStateFlow<Any?>

    override fun f(
        measureScope: LayoutMeasureScope,
        measurable: LayoutMeasurable,
        constraints: Long
    ): LayoutMeasureResult {
        stateFlow.j(
            null,
            LayoutConstraints.box(constraints)
        )

        val placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            it.place(placeable, 0, 0)
        }
    }

    override suspend fun await(): Any? {
        return FlowDelegate(2).apply {
            source = stateFlow
        }.l()
    }
}
