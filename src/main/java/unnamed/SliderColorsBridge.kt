package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Java bridge to material3 SliderDefaults.colors, whose JVM name is mangled (colors-q0g_0yA)
 * because of its Color parameters: the five enabled-state colours in material3's order (thumb,
 * active track, active tick, inactive track, inactive tick), the disabled ones at material3's
 * defaults, as the Java callers' default mask 992 asks. Java calls
 * SliderColorsBridge.colors(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, composer, changed).
 */
object SliderColorsBridge {
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(
        thumbColor: Color,
        activeTrackColor: Color,
        activeTickColor: Color,
        inactiveTrackColor: Color,
        inactiveTickColor: Color,
    ): SliderColors = SliderDefaults.colors(
        thumbColor = thumbColor,
        activeTrackColor = activeTrackColor,
        activeTickColor = activeTickColor,
        inactiveTrackColor = inactiveTrackColor,
        inactiveTickColor = inactiveTickColor,
    )
}
