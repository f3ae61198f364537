/*
 * Turns a paint source or a packed color into a ForegroundStyle. A null paint and the unspecified
 * color both give UnspecifiedStyle.INSTANCE. A solid PathShape becomes a ColorStyle with the alpha
 * applied, and a ShaderPaint becomes a BrushStyle that carries the alpha alongside it.
 */
package unnamed;

public final class TextStyleFactory {
   public static final TextStyleFactory INSTANCE = new TextStyleFactory();

   public static ForegroundStyle ofBrush(PaintSource paint, float alpha) {
      if (paint == null) {
         return UnspecifiedStyle.INSTANCE;
      } else if (paint instanceof PathShape) {
         // The alpha is merged into the packed color, and the result goes through ofColor, so it
         // can still come back as the unspecified style.
         return ofColor(ColorMath.withAlpha(((PathShape)paint).color, alpha));
      } else if (paint instanceof ShaderPaint) {
         return new BrushStyle((ShaderPaint)paint, alpha);
      } else {
         // Only null, PathShape and ShaderPaint are handled; any other PaintSource subtype reaches
         // Failures.unreachable.
         Failures.unreachable();
         return null;
      }
   }

   // 16L marks an unspecified color
   public static ForegroundStyle ofColor(long color) {
      if (color != 16L) {
         ColorStyle style = new ColorStyle();
         style.value = color;
         if (color == 16L) {
            InlineChecks.reportIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
         }
         return style;
      } else {
         return UnspecifiedStyle.INSTANCE;
      }
   }
}
