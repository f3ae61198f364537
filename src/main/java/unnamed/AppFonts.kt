package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.melronix.messenger.R

/**
 * The app's Compose font family: the Roboto faces of res/font (roboto_family: regular 400,
 * medium 500, italic 400), as the sign-in and sign-up screens use it.
 */
object AppFonts {
    @JvmField
    val family: FontFamily = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal),
        Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
    )

    @JvmField
    val defaultFamily: FontFamily = family
}
