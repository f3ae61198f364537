/*
 * Adapts Java call sites to Material 3 Text and ProvideTextStyle. Each entry takes Compose values
 * as primitives (colours and TextUnits as packed longs, overflow as an int) plus a default mask.
 * It resolves every parameter to either Text's own default or the converted argument, then calls
 * the real composable inside run with the caller's composer. The String shape with autoSize is the
 * core: text, plainText, render and the TextComposables String methods all reach it, and the
 * 13-parameter shape first remaps its mask into the core layout. AnnotatedString calls end in
 * annotatedText, which has its own bit layout. No state is kept between calls.
 */
package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 Text for the decompiled Java callers (Text's JVM names are mangled). Each shape keeps
 * the callers' argument order; `mask` is the compiled default mask of the real Text overload the
 * shape stands for (a set bit keeps that parameter's default). Colors are packed color longs,
 * sizes packed TextUnit longs, overflow TextOverflow's int value. The callers' changed flags only
 * let Text skip; it runs every time here.
 */
object TextComposable {
    /**
     * Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
     * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
     * (mask bits: 0 text .. 9 textDecoration, 10 textAlign ... 16 onTextLayout, 17 style).
     */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Bit 1 (value 2) selects Modifier. A null modifier with the bit clear also falls back to
        // Modifier, so TextContentLambda passing Modifier.Companion and a caller passing null
        // render alike.
        val m = if (mask and 2 != 0) Modifier else modifier ?: Modifier
        // Bit 2 gives Color.Unspecified, which leaves the colour to the style. Otherwise the long
        // is reinterpreted bit for bit as the ULong that Color wraps. For example,
        // TextContentLambda's error line clears only this bit (262142 & ~4), so its resource
        // colour is used.
        val c = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong())
        val a = if (mask and 8 != 0) null else autoSize
        // Bit 4 (value 16) gives TextUnit.Unspecified; otherwise TextUnitValue.of rebuilds the
        // unit from the packed long. TextActionLabel clears this bit, so its fontSize reaches
        // Text.
        val fs = if (mask and 16 != 0) TextUnit.Unspecified else TextUnitValue.of(fontSize)
        val fst = if (mask and 32 != 0) null else fontStyle
        val fw = if (mask and 64 != 0) null else fontWeight
        val ff = if (mask and 128 != 0) null else fontFamily
        // Bit 8 (256) is letterSpacing; bit 9 (512) has no parameter in this shape and is never
        // read.
        val ls = if (mask and 256 != 0) TextUnit.Unspecified else TextUnitValue.of(letterSpacing)
        // Bit 10 (1024) forces null. With the bit clear, a null argument still reaches Text as
        // null, so a caller gets the default either way.
        val ta = if (mask and 1024 != 0) null else textAlign
        val lh = if (mask and 2048 != 0) TextUnit.Unspecified else TextUnitValue.of(lineHeight)
        // Bit 12 gives Clip. An unmasked int goes through overflowOf, which also maps unknown
        // values to Clip.
        val ov = if (mask and 4096 != 0) TextOverflow.Clip else overflowOf(overflow)
        val sw = if (mask and 8192 != 0) true else softWrap
        // Bit 14: with no line limit, maxLines becomes Int.MAX_VALUE.
        val mx = if (mask and 16384 != 0) Int.MAX_VALUE else maxLines
        val mn = if (mask and 32768 != 0) 1 else minLines
        // Bit 16 (65536) has no parameter here and is skipped. Bit 17 leaves style null, and the
        // call below then reads LocalTextStyle.current.
        val st = if (mask and 131072 != 0) null else style
        // Worked mask: ALL_DEFAULTS 262142 sets every bit from 1 to 17. Only text is taken from
        // the arguments, and every other value here is Text's default.
        run(composer) {
            Text(
                text = text, modifier = m, color = c, autoSize = a, fontSize = fs, fontStyle = fst,
                fontWeight = fw, fontFamily = ff, letterSpacing = ls, textAlign = ta, lineHeight = lh,
                overflow = ov, softWrap = sw, maxLines = mx, minLines = mn, style = st ?: LocalTextStyle.current,
            )
        }
    }

    /**
     * Same behaviour as Text above under the JVM name text. Its parameter list differs from the
     * 13-parameter text overload below, so both JVM signatures coexist.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Another JVM name for the autoSize-shaped call; every argument, mask included, is forwarded
     * unchanged.
     */
    @JvmStatic
    @JvmName("plainText")
    fun plainText(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Another JVM name for the autoSize-shaped call, forwarding everything unchanged.
     */
    @JvmStatic
    @JvmName("render")
    fun render(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Text(text, modifier, color, fontSize, fontFamily, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style), the overload without autoSize
     * (mask bits: 0 text, 1 modifier, 2 color, 3 fontSize, 6 fontFamily, 7 letterSpacing,
     * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style).
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // The same bits in the autoSize overload's layout (fontSize and later move up by one).
        val low = mask and 7
        // Example: fontSize default is bit 3 (8) here. low keeps bits 0 to 2, giving 0, and high
        // shifts 8 to 16, the core's fontSize bit. Likewise style moves from bit 16 to bit 17.
        val high = (mask and 7.inv()) shl 1
        // Bits 8, 32 and 64 are forced on because this shape has no autoSize, fontStyle or
        // fontWeight. The core therefore passes null for all three.
        Text(text, modifier, color, null, fontSize, null, null, fontFamily, letterSpacing, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, low or high or 8 or 32 or 64)
    }

    /**
     * Text(annotatedText, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style) (mask bits: 0 text, 1 modifier,
     * 2 color, 4 fontSize, 8 letterSpacing, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
     * 15 minLines, 16 inlineContent, 17 onTextLayout, 18 style).
     */
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Modifier through minLines use the same bit positions as the String core. inlineContent,
        // onTextLayout and style sit at bits 16, 17 and 18, so style is one bit higher than in the
        // core.
        val m = if (mask and 2 != 0) Modifier else modifier ?: Modifier
        val c = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong())
        val fs = if (mask and 16 != 0) TextUnit.Unspecified else TextUnitValue.of(fontSize)
        val ls = if (mask and 256 != 0) TextUnit.Unspecified else TextUnitValue.of(letterSpacing)
        val lh = if (mask and 2048 != 0) TextUnit.Unspecified else TextUnitValue.of(lineHeight)
        val ov = if (mask and 4096 != 0) TextOverflow.Clip else overflowOf(overflow)
        val sw = if (mask and 8192 != 0) true else softWrap
        val mx = if (mask and 16384 != 0) Int.MAX_VALUE else maxLines
        val mn = if (mask and 32768 != 0) 1 else minLines
        // A masked or null inlineContent becomes an empty map below, and a null onTextLayout
        // becomes a no-op lambda, because this Text overload takes both non-null.
        val ic = if (mask and 65536 != 0) null else inlineContent
        val tl = if (mask and 131072 != 0) null else onTextLayout
        // Bit 18 (262144); a caller reusing the String core's style bit 131072 would instead drop
        // onTextLayout.
        val st = if (mask and 262144 != 0) null else style
        run(composer) {
            Text(
                text = text, modifier = m, color = c, fontSize = fs, letterSpacing = ls, lineHeight = lh,
                overflow = ov, softWrap = sw, maxLines = mx, minLines = mn, inlineContent = ic ?: mapOf(),
                onTextLayout = tl ?: {}, style = st ?: LocalTextStyle.current,
            )
        }
    }

    /**
     * Another JVM name for annotatedText, forwarding every argument unchanged.
     */
    @JvmStatic
    @JvmName("styledText")
    fun styledText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = annotatedText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
        minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask)

    /**
     * The AnnotatedString first parameter overloads the JVM name Text, so it serves both String
     * and annotated calls.
     */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = annotatedText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
        minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask)

    /** ProvideTextStyle(style, content): content with style merged into the current text style. */
    @JvmStatic
    @JvmName("TextWithModifier")
    fun TextWithModifier(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // There is no mask here: style is always applied, and changed is not forwarded.
        run(composer) {
            // The cast relies on a composable lambda being a (Composer, Int) function at runtime,
            // the same assumption run makes in the other direction.
            @Suppress("UNCHECKED_CAST")
            ProvideTextStyle(style, content as @Composable () -> Unit)
        }
    }

    /** TextOverflow of its int value (Clip 1, Ellipsis 2, Visible 3, StartEllipsis 4, MiddleEllipsis 5). */
    internal fun overflowOf(value: Int): TextOverflow = when (value) {
        // Value 1 and anything outside 2 to 5 (including 0, which masked callers pass) fall to
        // Clip. For example, overflowOf(2) gives Ellipsis and overflowOf(7) gives Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** Runs a composable block in the caller's composer (a composable lambda is a (Composer, Int) function). */
    internal fun run(composer: Composer, block: @Composable () -> Unit) {
        // The block is invoked directly with the caller's composer and a changed value of 0, so
        // the caller's changed flags never reach it.
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The same Text shapes under the second name the decompiled callers use (see [TextComposable]). */
object TextComposables {
    /**
     * Forwards to TextComposable.Text unchanged, so both objects share one mask handling.
     */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextComposable.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
        changed1, mask)

    /**
     * Same forwarding as Text above under the JVM name text.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextComposable.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily,
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
        changed1, mask)

    /**
     * Named Text here but text in TextComposable. It forwards to TextComposable.text, so its mask
     * is remapped there before reaching the core.
     */
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextComposable.text(text, modifier, color, fontSize, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /**
     * Forwards unchanged, so the annotated bit layout (style at bit 18) applies.
     */
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextComposable.annotatedText(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, mask)
}
