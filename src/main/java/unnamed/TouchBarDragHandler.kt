/*
 * Handles pointer input on the touch bar. It computes a scale from the resolver's extent, floored
 * at minExtent, and passes four helpers to the gesture routine; all four share one reference and
 * one draggable.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.melronix.media.presentation.sending.component.touchbar.TouchBarDragState
import com.melronix.media.presentation.sending.component.touchbar.TouchBarDragUpdater
import kotlin.jvm.internal.Ref

class TouchBarDragHandler : PointerInputEventHandler {
    @JvmField
    var resolver: DragHandleResolver? = null

    @JvmField
    var minExtent: Float = 0f

    @JvmField
    var draggable: TouchBarDraggable? = null

    override suspend fun PointerScope.invoke() {
        // The resolver must be set before input arrives.
        val r = resolver!!

        // The upper 32 bits of the packed size hold the extent used for scaling.
        val l = Math.max(r.extent, minExtent) / ((this as androidx.compose.ui.input.pointer.g).y shr 32).toInt()

        // One ObjectRef lets the state, both callbacks and the updater read and write the same
        // value during a gesture.
        val rf = Ref.ObjectRef<Any?>()
        val t = draggable

        androidx.compose.foundation.gestures.d.f(this,
            TouchBarDragState().also { it.draggable = t; it.scope = this; it.ref = rf; it.resolver = r; it.scale = l },
            TouchBarDragCallback(0).also { it.ref = rf; it.draggable = t },
            TouchBarDragCallback(1).also { it.ref = rf; it.draggable = t },
            TouchBarDragUpdater().also { it.draggable = t; it.ref = rf; it.scope = this; it.resolver = r }
        )
    }
}
