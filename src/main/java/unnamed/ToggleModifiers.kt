package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

/** Java entry to foundation's Modifier.toggleable (the sign-up "show password" text). */
object ToggleModifiers {
    @JvmStatic
    fun toggleable(modifier: Modifier, value: Boolean, onValueChange: (Boolean) -> Unit): Modifier =
        modifier.toggleable(value = value, onValueChange = onValueChange)
}
