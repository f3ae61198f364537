/*
 * Static helpers that build Compose size, fill and wrap-content modifiers on top of SizeModifiers
 * and SizeKt. Common elements are created once in the static initializer and handed out by
 * fillVertical, fillHorizontal, wrapSize and wrapWidth when the argument matches, while other
 * arguments build a fresh element. The variants taking an int mask treat each set bit as a request
 * to replace one argument with NaN or with a built-in default before delegating.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ColorTheme {
   public static final Modifier AlignBottom;
   public static final Modifier AlignEnd;
   public static final Modifier AlignStart;
   public static final Modifier AlignTop;
   public static final Modifier CenterHorizontally;
   public static final Modifier CenterVertically;
   public static final Modifier FillBoth;
   public static final Modifier FillHorizontal;
   public static final Modifier FillVertical;
   // fillMaxSize under the name some callers use (the same cached element as FillBoth).
   public static final Modifier FILL_MAX_SIZE;

   static {
      FillHorizontal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      FillVertical = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
      FillBoth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      FILL_MAX_SIZE = FillBoth;
      CenterHorizontally = SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getCenterHorizontally(), false);
      // CenterVertically holds a width wrap aligned to the start edge; wrapWidth hands it out for
      // the start alignment.
      CenterVertically = SizeKt.wrapContentWidth(Modifier.Companion, Alignment.Companion.getStart(), false);
      // AlignStart and AlignEnd hold height wraps aligned to the vertical centre and to the top;
      // AlignTop and AlignBottom hold full-size wraps aligned to the centre and to the top-start
      // corner.
      AlignStart = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);
      AlignEnd = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getTop(), false);
      AlignTop = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
      AlignBottom = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getTopStart(), false);
   }

   public static final Modifier minSize(Modifier modifier, float minWidth, float minHeight) {
      // A size element with only the minimums set: sizeIn(minWidth, minHeight).
      return SizeModifiers.widthIn(SizeModifiers.heightIn(modifier, minHeight, Float.NaN, 0), minWidth, Float.NaN, 0);
   }

   // NaN stands for an unspecified size.
   public static Modifier minSizeWithDefaults(Modifier modifier, float minHeight, int mask) {
      float minWidth;
      // Bit 1 blanks the width minimum, otherwise 192 is used, so mask 0 with minHeight 40 gives
      // minSize(modifier, 192, 40); bit 2 blanks the passed minHeight.
      if ((mask & 1) != 0) {
         minWidth = Float.NaN;
      } else {
         minWidth = 192.0F;
      }
      if ((mask & 2) != 0) {
         minHeight = Float.NaN;
      }
      return minSize(modifier, minWidth, minHeight);
   }

   public static final Modifier fillVertical(Modifier modifier, float fraction) {
      Modifier element;
      // An exact fraction of 1 reuses the cached FillVertical element; any other value, such as
      // 0.5, allocates a new fillMaxHeight element.
      if (fraction == 1.0F) {
         element = FillVertical;
      } else {
         element = SizeKt.fillMaxHeight(Modifier.Companion, fraction);
      }

      return modifier.then(element);
   }

   public static final Modifier fillHorizontal(Modifier modifier, float fraction) {
      Modifier element;
      // Same caching rule as fillVertical, using the cached FillHorizontal element.
      if (fraction == 1.0F) {
         element = FillHorizontal;
      } else {
         element = SizeKt.fillMaxWidth(Modifier.Companion, fraction);
      }

      return modifier.then(element);
   }

   /**
    * Sets a fixed height equal to the argument through SizeModifiers.height; actionRow uses it for
    * its 52 row height.
    */
   public static final Modifier paddingAll(Modifier modifier, float height) {
      return SizeModifiers.height(modifier, height);
   }

   public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
      // Bit 1 replaces min and bit 2 replaces max with NaN, leaving that bound unset; mask 3 gives
      // an element with neither bound.
      if ((mask & 1) != 0) {
         min = Float.NaN;
      }
      if ((mask & 2) != 0) {
         max = Float.NaN;
      }
      return SizeModifiers.heightIn(modifier, min, max, 0);
   }

   public static final Modifier size(Modifier modifier, float size) {
      return SizeModifiers.size(modifier, size);
   }

   public static final Modifier size(Modifier modifier, float width, float height) {
      return SizeModifiers.size(modifier, width, height);
   }

   public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
      return SizeModifiers.widthIn(SizeModifiers.heightIn(modifier, minHeight, maxHeight, 0), minWidth, maxWidth, 0);
   }

   public static Modifier sizeInWithDefaults(Modifier.Companion modifier, float minWidth, float maxWidth, int mask) {
      float minHeight;
      // minWidth is passed through; bit 2 swaps the minimum height default of 24 for NaN, bit 4
      // blanks maxWidth, and the maximum height is never constrained.
      if ((mask & 2) != 0) {
         minHeight = Float.NaN;
      } else {
         minHeight = 24.0F;
      }
      if ((mask & 4) != 0) {
         maxWidth = Float.NaN;
      }
      return sizeIn(modifier, minWidth, minHeight, maxWidth, Float.NaN);
   }

   public static final Modifier width(Modifier modifier, float width) {
      return SizeModifiers.width(modifier, width);
   }

   public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
      // Same mask rule as heightIn, applied to the width bounds.
      if ((mask & 1) != 0) {
         min = Float.NaN;
      }
      if ((mask & 2) != 0) {
         max = Float.NaN;
      }
      return SizeModifiers.widthIn(modifier, min, max, 0);
   }

   public static Modifier wrapHeight(Modifier modifier, int mask) {
      Alignment.Vertical align = Alignment.Companion.getCenterVertically();
      Modifier element;
      if (align.equals(align)) {
         element = AlignStart;
      } else if (align.equals(Alignment.Companion.getTop())) {
         element = AlignEnd;
      } else {
         element = SizeKt.wrapContentHeight(Modifier.Companion, align, false);
      }
      return modifier.then(element);
   }

   public static Modifier wrapSize(Modifier modifier, Alignment align) {
      Modifier element;
      // Centre and top-start alignments reuse the cached AlignTop and AlignBottom elements; any
      // other alignment builds a new wrapContentSize element with unbounded set to false.
      if (align.equals(Alignment.Companion.getCenter())) {
         element = AlignTop;
      } else if (align.equals(Alignment.Companion.getTopStart())) {
         element = AlignBottom;
      } else {
         element = SizeKt.wrapContentSize(Modifier.Companion, align, false);
      }
      return modifier.then(element);
   }

   public static Modifier wrapWidth(Modifier modifier) {
      Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
      Modifier element;
      if (TextUtils2.safeEquals(align, align)) {
         element = CenterHorizontally;
      } else if (TextUtils2.safeEquals(align, Alignment.Companion.getStart())) {
         element = CenterVertically;
      } else {
         element = SizeKt.wrapContentWidth(Modifier.Companion, align, false);
      }
      return modifier.then(element);
   }
}
