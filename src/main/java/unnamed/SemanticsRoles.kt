package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Java face of the semantics `role` property (Role is a value class, so SemanticsPropertiesKt's
 * setter has a mangled JVM name): sets the role given by its int value, in Role's own order
 * (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7,
 * Carousel 8), as StringEvent's image semantics pass 5.
 */
object SemanticsRoles {
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }
    }
}
