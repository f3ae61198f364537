/*
 * Forces each line that the span covers to a fixed pixel height by rewriting the font metrics
 * Android passes to chooseHeight. Mode 0 spreads the spare or missing space across ascent and
 * descent, and changes top and bottom only on the first and last line of the text. Any other mode
 * clamps or centres the line's box in stages.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan, FontSpanBase {
   public final int lineHeight;
   public final int mode;

   public FixedLineHeightSpan(float height, int mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            // Both branches round up, so a height of 12.2 becomes 13; the mode only changes the
            // behaviour of chooseHeight.
            this.lineHeight = (int)Math.ceil((double)height);
            break;
         default:
            this.lineHeight = (int)Math.ceil((double)height);
      }
   }

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
      int height = this.lineHeight;
      float half;
      switch (this.mode) {
         case 0:
            text.getClass();
            fm.getClass();
            int originalAscent = fm.ascent;
            // Example: height 20, ascent -8, descent 4 gives half = (20 - 12) / 2 = 4, so ascent
            // becomes -12 and descent becomes 8. Ceiling above and floor below put any odd pixel
            // above the text.
            half = (height - (-originalAscent + fm.descent)) / 2.0F;
            fm.ascent = originalAscent - (int)(float)Math.ceil((double)half);
            fm.descent += (int)(float)Math.floor((double)half);
            if (start == 0) {
               fm.top = fm.ascent;
            }

            if (end == text.length()) {
               fm.bottom = fm.descent;
            }
            break;
         default:
            fm.getClass();
            int descent = fm.descent;
            // The checks run in order. A descent taller than the line squeezes everything into
            // 0..height. Otherwise the first span that overflows (ascent to descent, then ascent
            // to bottom, then top to bottom) is cut to the height. The spare space is centred only
            // when all three fit.
            if (descent > height) {
               int clamped = (int)Math.min((double)height, (double)descent);
               fm.bottom = clamped;
               fm.descent = clamped;
               fm.ascent = 0;
               fm.top = 0;
            } else {
               int ascent = fm.ascent;
               if (-ascent + descent > height) {
                  fm.bottom = descent;
                  fm.top = fm.ascent = -height + descent;
               } else {
                  int bottom = fm.bottom;
                  if (-ascent + bottom > height) {
                     fm.top = ascent;
                     fm.bottom = ascent + height;
                  } else {
                     int top = fm.top;
                     if (-top + bottom > height) {
                        fm.top = bottom - height;
                     } else {
                        half = (height - (-top + bottom)) / 2.0F;
                        int newTop = (int)((float)top - (float)Math.ceil((double)half));
                        int newBottom = (int)((float)fm.bottom + (float)Math.floor((double)half));
                        fm.top = newTop;
                        fm.ascent = newTop;
                        fm.descent = newBottom;
                        fm.bottom = newBottom;
                     }
                  }
               }
            }
      }

   }
}
