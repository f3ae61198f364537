/*
 * Contract that computes a popup position from anchor bounds, window size, direction and content
 * size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositioner {

   long calculatePosition(
         IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize
   );
}
