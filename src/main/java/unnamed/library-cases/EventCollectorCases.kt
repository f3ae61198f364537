// Library-internal cases moved out of unnamed.EventCollector: copies of CameraX viewfinder-compose (surface transform state) and foundation interaction-state collection internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import androidx.camera.viewfinder.core.ImplementationMode
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExitEvent
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent
import java.lang.invoke.VarHandle

class EventCollectorCases {
    var delegate: Any? = null
    var owner: Any? = null

    suspend fun emit(switchIndex: Int, value: Any?) {
        when (switchIndex) {
            3 -> {
                var pair = value as Pair<*, *>
                var implementationMode = pair.first as ImplementationMode
                var transformation = pair.second as ViewfinderTransformation
                var stateHolder = delegate as ViewfinderStateHolder
                var surface = owner as SurfaceHandle
                var rotation = transformation.rotation
                var isMirrored = transformation.isMirrored
                var cropRect = transformation.cropRect
                // The crop rectangle's integer edges are turned into floats in the order left,
                // top, right, bottom, together with rotation and mirroring.
                var transform = SurfaceTransform(
                    cropRect.left.toFloat(),
                    cropRect.top.toFloat(),
                    cropRect.right.toFloat(),
                    cropRect.bottom.toFloat(),
                    rotation,
                    isMirrored
                )
                var state = ViewfinderState()
                state.surface = surface
                state.implementationMode = implementationMode
                state.transform = transform
                VarHandle.storeStoreFence()
                // A new state object is published on each emission, so observers see the surface,
                // mode and transform change together.
                stateHolder.setValue(state)
            }

            17 -> {
                var interaction = value as InteractionEvent
                var flagsHolder = owner as InteractionFlagsHolder
                var interactions = delegate as InteractionList
                // The list holds the interactions that are currently active. An end event removes
                // the start event it refers to, and an end without a matching start changes
                // nothing.
                if (interaction is HoverEnterEvent || interaction is FocusEvent || interaction is PressEvent) {
                    interactions.add(interaction)
                } else if (interaction is HoverExitEvent) {
                    interactions.remove(interaction.enter)
                } else if (interaction is UnfocusEvent) {
                    interactions.remove(interaction.focus)
                } else if (interaction is ReleaseEvent) {
                    interactions.remove(interaction.press)
                } else if (interaction is CancelEvent) {
                    interactions.remove(interaction.press)
                }

                var items = interactions.items
                var size = interactions.size
                // Bit flags: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                // Flags are rebuilt from the remaining list on every event, so they drop as soon
                // as the last matching interaction ends.
                for (index in 0 until size) {
                    var item = items[index] as InteractionEvent
                    if (item is HoverEnterEvent) {
                        flags = flags or 2
                    } else if (item is FocusEvent) {
                        flags = flags or 1
                    } else if (item is PressEvent) {
                        flags = flags or 4
                    }
                }
                flagsHolder.flagsState.update(flags)
            }
        }
    }
}
