/*
 * Holds two shared composable lambda instances and writes values into slots relative to the slot
 * table's innermost open group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SlotTableUtils {
   public static final ComposableLambda stateLambda = ComposableLambdaKt.composableLambdaInstance(241073666, false, new ComposeLambdas(17));
   public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(714603994, false, new ComposeLambdas(18));
   public static final int $stable = 0;

   public static final void setSlot(SlotTable table, int index, Object value) {
      // The array index is currentSlot minus the innermost group's slotOffset, plus index. For
      // example, currentSlot 40, slotOffset 5 and index 2 write to slots[37]. groupDepth must be
      // at least 1.
      table.slots[table.currentSlot - table.groups[table.groupDepth - 1].slotOffset + index] = value;
   }

   public static final void setTwoSlots(SlotTable table, int firstIndex, Object firstValue, int secondIndex, Object secondValue) {
      // Works out the shared base once, using the same rule as setSlot, and applies it to both
      // writes.
      int base = table.currentSlot - table.groups[table.groupDepth - 1].slotOffset;
      Object[] slots = table.slots;
      slots[firstIndex + base] = firstValue;
      slots[base + secondIndex] = secondValue;
   }
}
