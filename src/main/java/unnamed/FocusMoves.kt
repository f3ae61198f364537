package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Java face of FocusManager.moveFocus (its JVM name is mangled: FocusDirection is a value class).
 * [direction] is FocusDirection's int value as the decompiled callers pass it (FocusRequestAction):
 * 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
 */
object FocusMoves {
    @JvmStatic
    fun moveFocus(manager: FocusManager, direction: Int): Boolean {
        val focusDirection = when (direction) {
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            8 -> FocusDirection.Exit
            else -> throw IllegalArgumentException("Unknown focus direction $direction")
        }
        return manager.moveFocus(focusDirection)
    }
}
