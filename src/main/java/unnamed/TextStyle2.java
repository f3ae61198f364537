/*
 * Text style settings whose indexes, scale, offsets and line count all start at -1. equals
 * compares every field, with extras compared through TextUtils2.safeEquals.
 */
package unnamed;

public final class TextStyle2 {
  public static final SettingsCompanion Companion = new SettingsCompanion();
  public int sizeIndex = -1, colorIndex = -1, shapeIndex = -1, strokeIndex = -1, fontIndex = -1, alignIndex = -1;
  public double scale = -1, offsetX = -1, offsetY = -1;
  public int lineCount = -1;
  public ZoomSettings extras = new ZoomSettings();

  @Override
  public final boolean equals(Object other) {
    if (other != null)
      if (other instanceof TextStyle2) {
        final TextStyle2 settings = (TextStyle2) other;
        // Doubles compare with ==, so a NaN scale or offset makes two styles unequal, while 0.0
        // and -0.0 count as equal.
        return sizeIndex == settings.sizeIndex &&
            colorIndex == settings.colorIndex &&
            shapeIndex == settings.shapeIndex &&
            strokeIndex == settings.strokeIndex &&
            fontIndex == settings.fontIndex &&
            alignIndex == settings.alignIndex &&
            scale == settings.scale &&
            offsetX == settings.offsetX &&
            offsetY == settings.offsetY &&
            lineCount == settings.lineCount &&
            TextUtils2.safeEquals(extras, settings.extras);
      }
    // Null and objects of other types give false.
    return false;
  }
}
