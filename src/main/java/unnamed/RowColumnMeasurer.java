/*
 * Lays out Placeables one after another, writing two ints per item into positions. With
 * reverseOrder false, the even slot gets the main position, the odd slot gets the aligned vertical
 * offset, and the position advances by width. With reverseOrder true, the even slot gets a
 * centered horizontal offset, the odd slot gets the main position, and the position advances by
 * height.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Collection;
import java.util.List;

public final class RowColumnMeasurer {
   public int count;
   public List items;
   public long constraints;
   public Object key;
   public VerticalAlignment alignment;
   public LayoutDirection layoutDirection;
   public boolean reverseOrder;
   public int mainAxisSize;
   public int[] positions;
   public int mainAxisPosition;
   public int crossAxisPosition;

   public final void shiftPositions(int delta) {
      this.mainAxisPosition += delta;
      int[] positions = this.positions;
      int length = positions.length;

      for(int index = 0; index < length; ++index) {
         boolean reverse = this.reverseOrder;
         // Main positions sit at odd indexes in reverse mode and at even indexes otherwise,
         // matching placeItems.
         if (reverse && index % 2 == 1 || !reverse && index % 2 == 0) {
            positions[index] += delta;
         }
      }
   }

   public final void placeItems(int position, int availableWidth, int availableHeight) {
      int[] positions = this.positions;
      this.mainAxisPosition = position;
      boolean reverse = this.reverseOrder;
      int crossSize = availableWidth;
      if (reverse) {
         crossSize = availableHeight;
      }

      this.crossAxisPosition = crossSize;
      List items = this.items;
      int size = ((Collection)items).size();

      // positions must hold at least twice as many ints as there are items.
      for(int index = 0; index < size; ++index) {
         Placeable placeable = (Placeable)items.get(index);
         int slot = index * 2;
         int advance;
         if (reverse) {
            int width = placeable.width;
            LayoutDirection direction = this.layoutDirection;
            float bias = 0.0F;
            if (direction != LayoutDirection.Ltr) {
               // Zero times -1 keeps bias at zero, so the offset is round((availableWidth - width)
               // / 2) in either direction; for example, 100 and 30 give 35.
               bias = 0.0F * -1.0F;
            }

            positions[slot] = Math.round((1.0F + bias) * ((float)(availableWidth - width) / 2.0F));
            ++slot;
            positions[slot] = position;
            advance = placeable.height;
         } else {
            positions[slot] = position;
            ++slot;
            VerticalAlignment alignment = this.alignment;
            if (alignment == null) {
               throw BuilderUtils.failWith("null verticalAlignment");
            }

            positions[slot] = alignment.align(placeable.height, availableHeight);
            advance = placeable.width;
         }

         // For example, widths 10 and 20 starting from position 5 give main positions 5 and 15.
         position += advance;
      }
   }
}
