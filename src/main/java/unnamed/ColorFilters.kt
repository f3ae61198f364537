package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Java face of ColorFilter.tint(color) with the default SrcIn blend mode (mangled in Kotlin); color is a packed color long. */
object ColorFilters {
    @JvmStatic
    fun tint(companion: ColorFilter.Companion, color: Long): ColorFilter = companion.tint(Color(color.toULong()))
}
