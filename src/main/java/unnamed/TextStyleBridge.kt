package unnamed

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * Java face of TextStyle's copy and constructor (their JVM names are mangled because of the
 * Color/TextUnit/TextAlign value classes). The arguments are the ones the decompiled calls pass;
 * `mask` is the compiled default mask of the full 24-parameter copy/constructor (bit 0 color,
 * 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 15 textAlign,
 * 17 lineHeight, 19 platformStyle (or 9 textGeometricTransform), 20 lineHeightStyle): a set bit keeps the default.
 * Colors are packed ARGB color longs, sizes packed TextUnit longs, textAlign TextAlign's int value.
 */
object TextStyleBridge {
    /** style.copy(...) with the given values where the mask bit is clear. */
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        platformStyle: Any?,
        lineHeightStyle: LineHeightStyle?,
        mask: Int,
    ): TextStyle =
        // The tenth slot is a PlatformTextStyle in most compiled calls, a TextGeometricTransform in some.
        style.copy(
            color = if (mask and 1 != 0) style.color else androidx.compose.ui.graphics.Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else TextUnitValue.of(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
            fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (mask and 128 != 0) style.letterSpacing else TextUnitValue.of(letterSpacing),
            textAlign = if (mask and 32768 != 0) style.textAlign else (TextAlignCompanion.of(textAlign) ?: TextAlign.Unspecified),
            lineHeight = if (mask and 131072 != 0) style.lineHeight else TextUnitValue.of(lineHeight),
            textGeometricTransform = if (platformStyle is TextGeometricTransform && mask and 524800 != 524800) platformStyle
                else style.textGeometricTransform,
            platformStyle = if (mask and 524288 != 0 || platformStyle !is PlatformTextStyle?) style.platformStyle else platformStyle,
            lineHeightStyle = if (mask and 1048576 != 0) style.lineHeightStyle else lineHeightStyle,
        )

    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight). */
    @JvmStatic
    @JvmName("create")
    fun create(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        mask: Int,
    ): TextStyle = copy(TextStyle.Default, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
        textAlign, lineHeight, null, null, mask or 0x180000)
}

/** A packed TextUnit long back to TextUnit (its companion has no public unpacking, the bits are the same). */
internal object TextUnitValue {
    fun of(packed: Long): TextUnit = when {
        packed and 0xFF00000000L == 0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
        packed and 0xFF00000000L == 0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
