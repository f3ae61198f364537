@file:JvmName("SurfaceComposables")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Java bridge to material3's Switch for the member row's trailing switch (MemberComponents): checked,
 * change handler (null: the row handles the click), modifier (material default when null), enabled and colours.
 */
@Composable
fun toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier? = null,
    enabled: Boolean,
    colors: SwitchColors,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = enabled, colors = colors)
}

/**
 * SwitchDefaults.colors with the app's colours as packed Color longs (its Color-taking name is mangled), in
 * material3's parameter order; the other colours keep material3's defaults.
 */
@Composable
fun switchColors(
    checkedThumbColor: Long,
    checkedTrackColor: Long,
    checkedBorderColor: Long,
    checkedIconColor: Long,
    uncheckedThumbColor: Long,
    uncheckedTrackColor: Long,
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = Color(checkedThumbColor.toULong()),
    checkedTrackColor = Color(checkedTrackColor.toULong()),
    checkedBorderColor = Color(checkedBorderColor.toULong()),
    checkedIconColor = Color(checkedIconColor.toULong()),
    uncheckedThumbColor = Color(uncheckedThumbColor.toULong()),
    uncheckedTrackColor = Color(uncheckedTrackColor.toULong()),
)
