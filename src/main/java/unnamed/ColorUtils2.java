/*
 * Text style helpers: default span style values, a merge that copies a SpanStyle with chosen
 * fields replaced, and interpolation of packed text units. copyStyle treats null objects, the
 * color value 16L and packed units with zero type bits as not given, and keeps the style's value
 * for those. It returns the same instance when nothing would change. selectByFraction and
 * lerpColor step between two values, or interpolate them when both carry a type.
 */
package unnamed;

public abstract class ColorUtils2 {
   /**
    * Built once at class load; defaultForeground wraps ColorValue.defaultColor as a color
    * foreground, and defaultBackground is ColorValue.clearColor.
    */
   public static final long defaultFontSize = TextUnits.sp(14);
   public static final long defaultLetterSpacing = TextUnits.sp(0);
   public static final long defaultBackground;
   public static final ForegroundStyle defaultForeground;

   static {
      ColorValue.Companion.getClass();
      defaultBackground = ColorValue.clearColor;
      long defaultColor = ColorValue.defaultColor;
      ForegroundStyle.Companion.getClass();
      defaultForeground = TextStyleFactory.ofColor(defaultColor);
   }

   public static final SpanStyle copyStyle(SpanStyle style, long color, Brush brush, float alpha, long fontSize, TextAlignHolder textAlign, FontStyleHolder fontStyle, FontSynthesisHolder fontSynthesis, FontFamilyHolder fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftHolder baselineShift, GeometricTransform geometricTransform, LocaleListHolder localeList, long background, TextDecorationHolder textDecoration, ShadowHolder shadow, PlatformStyleHolder platformStyle, DrawStyleHolder drawStyle) {
      TextUnitDefaults textUnitDefaults = TextUnitCompanion.Companion;
      // The masked bits act as the unit's type; zero means no font size was passed, and the
      // style's size is kept further down.
      long fontSizeType = fontSize & 1095216660480L;
      // Nothing to change: every given value is unset or equal to the current one
      if ((fontSizeType == 0L || TextUnitCompanion.equalsValue(fontSize, style.fontSize))
         && (brush != null || color == 16L || ColorValue.equalsValue(color, style.foreground.getColor()))
         && (fontStyle == null || fontStyle.equals(style.fontStyle))
         && (textAlign == null || textAlign.equals(style.textAlign))
         && (fontFamily == null || fontFamily == style.fontFamily)
         && ((letterSpacing & 1095216660480L) == 0L || TextUnitCompanion.equalsValue(letterSpacing, style.letterSpacing))
         && (textDecoration == null || textDecoration.equals(style.textDecoration))
         && ChatIdUtils.safeEquals(brush, style.foreground.getBrush())
         && (brush == null || alpha == style.foreground.getAlpha())
         && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
         && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
         && (baselineShift == null || baselineShift.equals(style.baselineShift))
         && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
         && (localeList == null || localeList.equals(style.localeList))
         && (background == 16L || ColorValue.equalsValue(background, style.background))
         && (shadow == null || shadow.equals(style.shadow))
         && (platformStyle == null || platformStyle.equals(style.platformStyle))
         && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
         // Returns the original instance, not a copy, when every check above passes. When a brush
         // is given, the color argument is not checked.
         return style;
      }

      ForegroundStyle foreground;
      // A brush takes priority over a color: with a brush, the foreground is built from the brush
      // and alpha, otherwise from the color alone.
      if (brush != null) {
         ForegroundStyle.Companion.getClass();
         foreground = TextStyleFactory.ofBrush(brush, alpha);
      } else {
         ForegroundStyle.Companion.getClass();
         foreground = TextStyleFactory.ofColor(color);
      }

      ForegroundStyle current = style.foreground;
      current.getClass();
      boolean isBrush;
      // If both the new and current foregrounds are brushes, the new brush is kept but a NaN alpha
      // takes the current alpha. A non-brush over a current brush keeps the current foreground,
      // and so does an UnspecifiedStyle result; otherwise the new foreground replaces it.
      if ((isBrush = foreground instanceof BrushStyle) && current instanceof BrushStyle) {
         BrushStyle brushStyle = (BrushStyle)foreground;
         float newAlpha = brushStyle.alpha;
         foreground = new BrushStyle(brushStyle.brush, Float.isNaN(newAlpha) ? ((BrushStyle)current).alpha : newAlpha);
      } else if ((!isBrush || current instanceof BrushStyle) && (!isBrush && current instanceof BrushStyle || foreground.equals(UnspecifiedStyle.INSTANCE))) {
         foreground = current;
      }

      if (fontFamily == null) {
         fontFamily = style.fontFamily;
      }

      // Unset font size and letter spacing fall back to the style's packed values; null object
      // fields fall back to the style's objects.
      if (fontSizeType == 0L) {
         fontSize = style.fontSize;
      }

      TextAlignHolder mergedAlign = textAlign == null ? style.textAlign : textAlign;
      FontStyleHolder mergedFontStyle = fontStyle == null ? style.fontStyle : fontStyle;
      FontSynthesisHolder mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
      if (fontFeatureSettings == null) {
         fontFeatureSettings = style.fontFeatureSettings;
      }

      if ((letterSpacing & 1095216660480L) == 0L) {
         letterSpacing = style.letterSpacing;
      }

      if (baselineShift == null) {
         baselineShift = style.baselineShift;
      }

      GeometricTransform mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
      if (localeList == null) {
         localeList = style.localeList;
      }

      // 16L means no background was given, the same rule as the check above.
      if (background == 16L) {
         background = style.background;
      }

      TextDecorationHolder mergedDecoration = textDecoration == null ? style.textDecoration : textDecoration;
      ShadowHolder mergedShadow = shadow == null ? style.shadow : shadow;
      PlatformStyleHolder currentPlatformStyle = style.platformStyle;
      PlatformStyleHolder mergedPlatformStyle = currentPlatformStyle == null ? platformStyle : currentPlatformStyle;
      DrawStyleHolder mergedDrawStyle = drawStyle == null ? style.drawStyle : drawStyle;
      return new SpanStyle(foreground, fontSize, mergedAlign, mergedFontStyle, mergedSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, mergedTransform, localeList, background, mergedDecoration, mergedShadow, mergedPlatformStyle, mergedDrawStyle);
   }

   /**
    * Steps between two values that have no interpolation: fraction 0.3 gives start, while 0.5 and
    * above give stop.
    */
   public static final Object selectByFraction(float fraction, Object start, Object stop) {
      if (fraction < 0.5F) {
         stop = start;
      }

      return stop;
   }

   /**
    * Works on packed text-unit values. If either value has zero type bits, the result jumps from
    * start to stop at fraction 0.5. Otherwise TextUnits.checkSameType checks both types, Lerp.lerp
    * interpolates the numbers, and the result is repacked with start's type bits.
    */
   public static final long lerpColor(long start, long stop, float fraction) {
      TextUnitDefaults textUnitDefaults = TextUnitCompanion.Companion;
      long startType = start & 1095216660480L;
      if (startType == 0L || (1095216660480L & stop) == 0L) {
         return ((TextUnitCompanion)selectByFraction(fraction, TextUnitCompanion.box(start), TextUnitCompanion.box(stop))).packedValue;
      }

      TextUnits.checkSameType(start, stop);
      return TextUnits.withFloatBits(startType, Lerp.lerp(TextUnitCompanion.getValue(start), TextUnitCompanion.getValue(stop), fraction));
   }
}
