/*
 * Resolves a text style into a fully specified one by replacing unspecified span and paragraph
 * attributes with defaults. The layout direction turns the direction-dependent text direction
 * values into fixed ones. Span attributes are resolved first, then paragraph attributes, and both
 * are combined with the original platform options into a new style. Packed longs such as font
 * size, letter spacing and paragraph line height count as unspecified when their bits under mask
 * 0xff00000000 are zero. If the layout direction ordinal is anything other than 0 or 1,
 * Failures.unhandled is called and the method returns null.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyleMerger {
    public static LoaderRegistry cachedDefaults;
    public static final int DEFAULT_FLAGS = 0;

    public static final TextStyle mergeTextStyle(TextStyle s, LayoutDirection layoutDir) {
        Object companion = LayoutModifier.Companion;

        // Only the span and paragraph attribute objects of the input are read; new ones are built
        // from them.
        SpanAttributes s2 = s.spanAttributes;

        TextForeground textColor = s2.color;
        // An unspecified foreground becomes the default foreground; any other color is kept.
        if (textColor.equals(UnspecifiedForeground.INSTANCE)) {
            textColor = TextStyleDefaults.defaultForeground;
        }
        long fontSize = s2.fontSize;

        androidx.compose.ui.unit.TextUnit.Companion textUnits = TextUnits.Companion;
        // no unit type in the upper bits means the size is unspecified
        if ((fontSize & 0xff00000000L) == 0) {
            fontSize = TextStyleDefaults.defaultFontSize;
        }

        FontWeight fontWeight = s2.fontWeight;
        // A missing weight becomes the normal weight.
        if (fontWeight == null) {
            FontWeight.Companion.getClass();
            fontWeight = FontWeight.Companion.getNormal();
        }

        // A missing style becomes 0 and a missing synthesis becomes 65535; both values are then
        // passed through their of factories.
        int fontStyle;
        FontStyleValue fontStyleHolder = s2.fontStyle;
        if (fontStyleHolder != null) {
            fontStyle = fontStyleHolder.value;
        } else {
            fontStyle = 0;
            FontStyleValue.Companion.getClass();
        }

        FontStyleValue fontStyleHolder2 = FontStyleValue.of(fontStyle);

        int fontSynthesis;
        FontSynthesisValue fontSynthesisHolder = s2.fontSynthesis;
        if (fontSynthesisHolder != null) {
            fontSynthesis = fontSynthesisHolder.value;
        } else {
            FontSynthesisValue.Companion.getClass();
            fontSynthesis = 65535;
        }

        FontSynthesisValue fontSynthesisHolder2 = FontSynthesisValue.of(fontSynthesis);

        FontFamilyRef fontFamily = s2.fontFamily;
        // A missing family falls back to the default family, and missing feature settings become
        // an empty string.
        if (fontFamily == null) {
            FontFamilyRef.Companion.getClass();
            fontFamily = FontFamilyRef.defaultFamily;
        }

        String fontFeatureSettings = s2.fontFeatureSettings;
        if (fontFeatureSettings == null) {
            fontFeatureSettings = "";
        }

        long letterSpacing = s2.letterSpacing;
        // Same unit-bit test as the font size; unspecified spacing takes the default.
        if ((letterSpacing & 0xff00000000L) == 0) {
            letterSpacing = TextStyleDefaults.defaultLetterSpacing;
        }

        float LineHeightFloat;
        LineHeightValue lineHeight = s2.lineHeight;
        if (lineHeight != null) {
            LineHeightFloat = lineHeight.value;
        } else {
            LineHeightValue.Companion.getClass();
            LineHeightFloat = 0.0f;
        }

        // A NaN line height ends up as 0, just like a missing one, and the result is stored in a
        // new holder.
        if (Float.isNaN(LineHeightFloat)) {
            LineHeightValue.Companion.getClass();
            LineHeightFloat = 0;
        }

        LineHeightValue lineHeightHolder2 = new LineHeightValue();
        lineHeightHolder2.value = LineHeightFloat;
        // Publishes the new holder's value before the holder is shared.
        VarHandle.storeStoreFence();

        // Missing decoration, locale, draw style and shadow take their none or default values; the
        // locale comes from the platform's current locale list.
        TextDecorationValue textDecoration = s2.textDecoration;
        if (textDecoration == null) {
            TextDecorationValue.Companion.getClass();
            textDecoration = TextDecorationValue.none;
        }

        LocaleListValue locale = s2.locale;
        if (locale == null) {
            LocaleListValue.Companion.getClass();
            locale = LocaleDelegates.platform.currentLocaleList();
        }

        long background = s2.background;
        // The background counts as unspecified only when it equals 16 exactly; any other value is
        // kept.
        if (background == 16L) {
            background = TextStyleDefaults.defaultBackground;
        }

        DrawStyleValue drawStyle = s2.drawStyle;
        if (drawStyle == null) {
            DrawStyleValue.Companion.getClass();
            drawStyle = DrawStyleValue.defaultStyle;
        }

        Shadow shadow = s2.shadow;
        if (shadow == null) {
            Shadow.Companion.getClass();
            shadow = Shadow.NONE;
        }

        // Platform span options are copied unchanged, even when null.
        PlatformSpanOptions topCenterThing = s2.platformStyle;

        SurfaceStyle mediaSurfaceStyle = s2.surfaceStyle;
        // A missing surface style becomes Fill.INSTANCE.
        if (mediaSurfaceStyle == null) {
            mediaSurfaceStyle = Fill.INSTANCE;
        }

        // Arguments follow the constructor's order; fontSize, letterSpacing and background are all
        // longs, so swapping two of them would compile but mix up the values.
        SpanAttributes spanStyle2 = new SpanAttributes(
                textColor,
                fontSize,
                fontWeight,
                fontStyleHolder2,
                fontSynthesisHolder2,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                lineHeightHolder2,
                textDecoration,
                locale,
                background,
                drawStyle,
                shadow,
                topCenterThing,
                mediaSurfaceStyle
        );
        ParagraphAttributes layoutObjStuff = s.paragraphAttributes;
        int paragraphDefault = ParagraphDefaults.unspecified;

        androidx.compose.ui.text.style.TextAlign.Companion.getClass();

        int align;
        align = layoutObjStuff.textAlign;
        // A text align of 0 is unspecified and becomes 5; any other value is kept.
        if (align == 0) {
            align = 5;
        } else {
            align = layoutObjStuff.textAlign;
        }
        TextDirectionValue.Companion.getClass();

        int onotherInt = layoutObjStuff.textDirection;

        // 3 and 0 depend on the layout direction, any other value is kept
        if (onotherInt != 3) {
            // 0 becomes 1 for Ltr and 2 for Rtl.
            if (onotherInt == 0) {
                int i = layoutDir.ordinal();

                if (i != 0) {
                    if (i != 1) {
                        Failures.unhandled();
                        return null;
                    } else {
                        onotherInt = 2;
                    }
                } else {
                    onotherInt = 1;
                }
            }
        } else {
            // 3 becomes 4 for Ltr and 5 for Rtl; for example, 3 with Rtl gives 5.
            int i2 = layoutDir.ordinal();
            if (i2 != 0) {
                if (i2 != 1) {
                    Failures.unhandled();
                    return null;
                }
                onotherInt = 5;
            } else {
                onotherInt = 4;
            }
        }

        long otherLong = layoutObjStuff.lineHeight;
        // Paragraph line height uses the same unit-bit test and falls back to the paragraph
        // default.
        if ((otherLong & 0xff00000000L) == 0) {
            otherLong = ParagraphDefaults.defaultLineHeight;
        }

        TextIndentValue lineBreak = layoutObjStuff.textIndent;
        // A missing indent becomes the none indent.
        if (lineBreak == null) {
            TextIndentValue.Companion.getClass();
            lineBreak = TextIndentValue.none;
        }

        // Platform paragraph options and the line height style are copied as they are, even when
        // null.
        PlatformParagraphOptions left = layoutObjStuff.platformStyle;
        LineHeightStyleValue hyphenMode = layoutObjStuff.lineHeightStyle;
        int hyphenTextDirection = layoutObjStuff.lineBreak;

        LineBreakValue.Companion.getClass();
        // A line break of 0 takes the default value, hyphens of 0 becomes 1, and a missing text
        // motion takes the default motion.
        if (hyphenTextDirection == 0) {
            hyphenTextDirection = LineBreakValue.defaultValue;
        }

        HyphensValue.Companion.getClass();
        int otherInt2 = layoutObjStuff.hyphens == 0 ? 1 : layoutObjStuff.hyphens;
        TextMotionValue trimming = layoutObjStuff.textMotion == null ? TextMotionValue.defaultMotion : layoutObjStuff.textMotion;

        // Align, direction, line break and hyphens are all ints, so their order here must match
        // the constructor.
        ParagraphAttributes alignedY = new ParagraphAttributes(
                align,
                onotherInt,
                otherLong,
                lineBreak,
                left,
                hyphenMode,
                hyphenTextDirection,
                otherInt2,
                trimming
        );

        PlatformTextOptions referenceAnchor = s.platformOptions;
        // The original platform options are carried over unchanged into the result.
        TextStyle sizedBox = new LayoutModifier(spanStyle2, alignedY, referenceAnchor);

        return sizedBox;
    }
}
