package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

/** The Material (1) palettes of the view-hosted Compose menus: [colors] light, [darkColors] dark. */
object AppColors {
    val colors: Colors = lightColors()
    val darkColors: Colors = darkColors()
}
