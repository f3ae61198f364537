/*
 * A single Function1 class with three behaviours chosen by variant, each taking its captures from
 * first, second, third and number. Variant 0 records the state objects a derived state reads
 * during its calculation. Variant 1 places the content of a horizontally scrolling text field. Any
 * other variant places row children at precomputed x positions.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDerivedLambda implements Function1 {
   public int number;
   public Object first;
   public Object second;
   public Object third;
   public final int variant;

   public LayoutDerivedLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
         case 0:
            DerivedState2 derived = (DerivedState2)this.first;
            CounterHolder nesting = (CounterHolder)this.second;
            ObjectIntMap2 dependencies = (ObjectIntMap2)this.third;
            int baseLevel = this.number;
            // A derived state that reads itself during its own calculation is reported as an
            // error.
            if(value == derived) {
               IllegalStateHelper.fail("A derived state calculation cannot read itself");
               return null;
            } else if(value instanceof StateRecord2) {
               // Nesting depth relative to the start of the calculation: a counter of 5 with a
               // base of 3 gives 2.
               int level = nesting.value - baseLevel;
               // indexOf is negative when the state is new, and the comparison is then against
               // Integer.MAX_VALUE, so level 2 is stored as is; an existing 1 would stay 1.
               int index = dependencies.indexOf(value);
               // Keep the smallest nesting level seen for this dependency.
               dependencies.set(Math.min(level, index >= 0 ? dependencies.values[index] : Integer.MAX_VALUE), value);
            }

            return Unit.INSTANCE;
         case 1:
            ScrollLayoutState layout = (ScrollLayoutState)this.first;
            LayoutDirectionAware scope = (MeasureScope2)this.second;
            Placeable2 placeable = (Placeable2)this.third;
            int containerWidth = this.number;
            PlacementScope2 placementScope = (PlacementScope2)value;
            ScrollerPosition2 position = layout.scrollerPosition;
            int cursorOffset = layout.cursorOffset;
            TransformedText2 transformed = layout.transformedText;
            TextLayoutHolder holder = (TextLayoutHolder)layout.layoutResultProvider.invoke();
            // Updates the scroll position from the cursor rectangle, the container width and the
            // content width, and passes an RTL flag to the cursor geometry.
            position.update(
               Orientation.Horizontal,
               CursorGeometry.cursorRect(
                  placementScope, cursorOffset, transformed, holder != null ? holder.value : null, scope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width
               ),
               containerWidth,
               placeable.width
            );
            // The content shifts left by the rounded scroll offset: an offset of 12.6 places it at
            // x = -13, y = 0.
            PlacementScope2.placeRelative(placementScope, placeable, Math.round(-position.offset.getFloatValue()), 0);
            return Unit.INSTANCE;
         default:
            Placeable2[] placeables = (Placeable2[])this.first;
            RowPolicy policy = (RowPolicy)this.second;
            int crossSize = this.number;
            int[] positions = (int[])this.third;
            PlacementScope2 rowScope = (PlacementScope2)value;
            int length = placeables.length;
            int index = 0;
            while(index < length) {
               Placeable2 child = placeables[index];
               Object parentData = child.getParentData();
               // A child's own RowParentData alignment takes precedence; otherwise the policy's
               // vertical alignment is used.
               RowParentData rowData = parentData instanceof RowParentData ? (RowParentData)parentData : null;
               CrossAxisAlignment2 alignment = rowData != null ? rowData.crossAxisAlignment : null;
               int y;
               if(alignment != null) {
                  // The two align calls take their arguments in different orders; this one takes
                  // the row size first and a fixed left-to-right direction.
                  y = alignment.align(crossSize, child.height, LayoutDirection.Ltr);
               } else {
                  y = policy.verticalAlignment.align(child.height, crossSize);
               }

               // positions must hold at least one x value per placeable.
               PlacementScope2.place(rowScope, child, positions[index], y);
               index++;
            }

            return Unit.INSTANCE;
      }
   }
}
