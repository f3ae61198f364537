package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Font weights the app's text code names (the sign-up title; the editor's NORMAL/BOLD typefaces). */
object TextWeight {
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val Bold: FontWeight = FontWeight.Bold
}
