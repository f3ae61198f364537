/*
 * Reports the video sizes, dimension alignments and bitrate range that are supported, including
 * ranges that depend on the other dimension.
 */
package unnamed;

import android.util.Range;

public interface VideoCapabilitiesProvider {
   boolean isSupported(int width, int height);

   /**
    * Accepts a size as given or, when rotation is allowed, with width and height swapped. For
    * example, 1080x1920 passes if 1920x1080 is supported and isRotatable returns true.
    */
   default boolean isSizeSupported(int width, int height) {
      return isSupported(width, height) || isRotatable() && isSupported(height, width);
   }

   boolean isRotatable();

   int getWidthAlignment();

   int getHeightAlignment();

   Range getSupportedWidths();

   Range getSupportedHeights();

   Range getSupportedHeightsFor(int width);

   Range getSupportedWidthsFor(int height);

   Range getBitrateRange();
}
