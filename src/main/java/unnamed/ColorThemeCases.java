// Library-internal role moved out of unnamed.ColorTheme: requiredSizeIn, a copy of foundation SizeKt.requiredSizeIn over the internal
// SizeModifierElement and the obfuscated InspectableValue flag (androidx.compose.ui.platform.p); no caller. It stays out of the build (README).
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class ColorThemeCases {
   // Grep `requiredSizeIn(`: no caller of ColorTheme.requiredSizeIn.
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
}
