package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * TextAlign from Java: its int values (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6,
 * Unspecified Int.MIN_VALUE) to the boxed TextAlign that Text/TextStyle parameters take, and the
 * value's name. [Companion] is TextAlign's own companion (callers touch it before reading a value).
 */
object TextAlignCompanion {
    @JvmField
    val Companion: TextAlign.Companion = TextAlign.Companion

    /** The TextAlign of this int value (null for a value TextAlign does not have). */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        Int.MIN_VALUE -> TextAlign.Unspecified
        else -> null
    }

    @JvmStatic @JvmName("box") fun box(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("create") fun create(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("createTextAlign") fun createTextAlign(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("fromInt") fun fromInt(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("fromValue") fun fromValue(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = of(value)
    @JvmStatic @JvmName("valueOf") fun valueOf(value: Int): TextAlign? = of(value)

    /** TextAlign's toString of this value ("Left", "Center", ..., "Invalid"). */
    @JvmStatic
    @JvmName("describe")
    fun describe(value: Int): String = of(value)?.toString() ?: "Invalid"

    @JvmStatic @JvmName("format") fun format(value: Int): String = describe(value)
}
