package unnamed;

import androidx.compose.foundation.layout.Direction;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public abstract class ColorTheme {
   public static final WrapModifier AlignBottom;
   public static final WrapModifier AlignEnd;
   public static final WrapModifier AlignStart;
   public static final WrapModifier AlignTop;
   public static final WrapModifier CenterHorizontally;
   public static final WrapModifier CenterVertically;
   public static final ColorValue FillBoth;
   public static final ColorValue FillHorizontal;
   public static final ColorValue FillVertical;

   static {
      // Fraction 1 instances are built once here and reused by fillHorizontal and fillVertical;
      // FillBoth is also used directly by callers.
      FillHorizontal = new ColorValue(Direction.Horizontal, 1.0F);
      FillVertical = new ColorValue(Direction.Vertical, 1.0F);
      FillBoth = new ColorValue(Direction.Both, 1.0F);
      // Cached wrap modifiers returned by wrapWidth, wrapHeight and wrapSize for their matching
      // alignments, e.g. wrapSize returns AlignTop for CENTER.
      CenterHorizontally = WrapModifierFactory.width(Alignments.CENTER_HORIZONTALLY);
      CenterVertically = WrapModifierFactory.width(Alignments.START);
      AlignStart = WrapModifierFactory.height(Alignments.HorizontalBiasCenter);
      AlignEnd = WrapModifierFactory.height(Alignments.TOP);
      AlignTop = WrapModifierFactory.size(Alignments.CENTER);
      AlignBottom = WrapModifierFactory.size(Alignments.TOP_START);
   }

   public static final Modifier minSize(Modifier modifier, float minWidth, float minHeight) {
      SizeElement element = new SizeElement();
      element.minWidth = minWidth;
      element.minHeight = minHeight;
      // Stores to element complete before it is handed to then.
      VarHandle.storeStoreFence();
      return modifier.then(element);
   }

   // NaN stands for an unspecified size.
   public static Modifier minSizeWithDefaults(Modifier modifier, float minHeight, int mask) {
      float minWidth;
      // Mask bit 1 swaps the 192 default width for NaN, bit 2 discards the passed minHeight; mask
      // 0 gives (192, minHeight), mask 3 gives (NaN, NaN).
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
      ColorValue element;
      // Exact 1.0 reuses the shared instance; any other fraction allocates.
      if (fraction == 1.0F) {
         element = FillVertical;
      } else {
         element = new ColorValue(Direction.Vertical, fraction);
      }

      return modifier.then(element);
   }

   public static final Modifier fillHorizontal(Modifier modifier, float fraction) {
      ColorValue element;
      if (fraction == 1.0F) {
         element = FillHorizontal;
      } else {
         element = new ColorValue(Direction.Horizontal, fraction);
      }

      return modifier.then(element);
   }

   /**
    * Puts the value in both height slots and 0 in both width slots.
    */
   public static final Modifier paddingAll(Modifier modifier, float height) {
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(0.0F, height, 0.0F, height, 5, true));
   }

   public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
      // Bit 1 clears min, bit 2 clears max, so mask 3 leaves both heights unset.
      if ((mask & 1) != 0) {
         min = Float.NaN;
      }
      if ((mask & 2) != 0) {
         max = Float.NaN;
      }
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(0.0F, min, 0.0F, max, 5, true));
   }

   public static Modifier requiredSizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
      // No bit covers minWidth, so it is always the caller's value; bits 2, 4 and 8 clear
      // minHeight, maxWidth and maxHeight.
      if ((mask & 2) != 0) {
         minHeight = Float.NaN;
      }
      if ((mask & 4) != 0) {
         maxWidth = Float.NaN;
      }
      if ((mask & 8) != 0) {
         maxHeight = Float.NaN;
      }
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      // Unlike the other builders this passes false as the last flag.
      return modifier.then(new SizeModifierElement(minWidth, minHeight, maxWidth, maxHeight, false));
   }

   public static final Modifier size(Modifier modifier, float size) {
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(size, size, size, size, true));
   }

   public static final Modifier size(Modifier modifier, float width, float height) {
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(width, height, width, height, true));
   }

   public static final Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(minWidth, minHeight, maxWidth, maxHeight, true));
   }

   public static Modifier sizeInWithDefaults(Modifier.Companion modifier, float minWidth, float maxWidth, int mask) {
      float minHeight;
      // minHeight defaults to 24 unless bit 2 is set, maxHeight is always NaN; e.g. mask 4 gives
      // (minWidth, 24, NaN, NaN).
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
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      // Mirror of paddingAll for width: both width slots get the value, heights stay 0.
      return modifier.then(new SizeModifierElement(width, 0.0F, width, 0.0F, 10, true));
   }

   public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
      if ((mask & 1) != 0) {
         min = Float.NaN;
      }
      if ((mask & 2) != 0) {
         max = Float.NaN;
      }
      int inspectorFlag = androidx.compose.ui.platform.p.a;
      return modifier.then(new SizeModifierElement(min, 0.0F, max, 0.0F, 10, true));
   }

   public static Modifier wrapHeight(Modifier modifier, int mask) {
      VerticalAlign align = Alignments.HorizontalBiasCenter;
      WrapModifier element;
      if (align.equals(align)) {
         element = AlignStart;
      } else if (align.equals(Alignments.TOP)) {
         element = AlignEnd;
      } else {
         element = WrapModifierFactory.height(align);
      }
      return modifier.then(element);
   }

   public static Modifier wrapSize(Modifier modifier, ProviderState align) {
      WrapModifier element;
      // The two cached alignments reuse shared instances; any other alignment builds a new wrap
      // modifier per call.
      if (align.equals(Alignments.CENTER)) {
         element = AlignTop;
      } else if (align.equals(Alignments.TOP_START)) {
         element = AlignBottom;
      } else {
         element = WrapModifierFactory.size(align);
      }
      return modifier.then(element);
   }

   public static Modifier wrapWidth(Modifier modifier) {
      HorizontalAlign align = Alignments.CENTER_HORIZONTALLY;
      WrapModifier element;
      if (TextUtils2.safeEquals(align, align)) {
         element = CenterHorizontally;
      } else if (TextUtils2.safeEquals(align, Alignments.START)) {
         element = CenterVertically;
      } else {
         element = WrapModifierFactory.width(align);
      }
      return modifier.then(element);
   }
}
