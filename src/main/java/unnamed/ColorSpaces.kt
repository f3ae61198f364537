package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.ColorSpaces as Spaces

/**
 * The colour-space table the decompiled copies of Compose's Color code (Color2, ColorKt) read, on
 * the public Compose API: a packed colour's low six bits are the id of its colour space, and
 * [BY_ID] maps each id to the space (the ids are read back from the library's own packing, so they
 * are the library's). [convert] is Color.convert (mangled in Kotlin).
 */
object ColorSpaces {
    /** The D65 white point as x, y. */
    @JvmField
    val WHITE_POINT: FloatArray = floatArrayOf(Illuminant.D65.x, Illuminant.D65.y)

    /** The space of Color.Unspecified. */
    @JvmField
    val UNSPECIFIED: ColorSpace = Color.Unspecified.colorSpace

    @JvmField
    val Srgb: ColorSpace = Spaces.Srgb

    private val named: List<ColorSpace> = listOf(
        Spaces.Srgb, Spaces.LinearSrgb, Spaces.ExtendedSrgb, Spaces.LinearExtendedSrgb, Spaces.Bt709, Spaces.Bt2020,
        Spaces.DciP3, Spaces.DisplayP3, Spaces.Ntsc1953, Spaces.SmpteC, Spaces.AdobeRgb, Spaces.ProPhotoRgb, Spaces.Aces,
        Spaces.Acescg, Spaces.CieXyz, Spaces.CieLab, Spaces.Oklab, UNSPECIFIED,
    )

    /** The id a space is packed with (-1 for a space the library gives no id). */
    @JvmStatic
    fun idOf(space: ColorSpace): Int {
        val index = named.indexOf(space)
        return if (index < 0) -1 else (Color(0f, 0f, 0f, 0f, space).value.toLong() and 63L).toInt()
    }

    @JvmField
    val BY_ID: Array<ColorSpace?> = arrayOfNulls<ColorSpace>(64).also { table ->
        for (space in named) {
            table[idOf(space)] = space
        }
    }

    /** The packed colour [color] converted into [destination]. */
    @JvmStatic
    fun convert(color: Long, destination: ColorSpace): Long =
        Color(color.toULong()).convert(destination).value.toLong()
}
