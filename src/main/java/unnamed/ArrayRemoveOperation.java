/*
 * Removes the last count slots of the writer's current parent group, where count is integer 0 of
 * the context. Before removing them it hands remembered observers to rememberManager and releases
 * recompose scopes found in those slots. The group's slot range is computed once for the release
 * loop and again for the removal. Afterwards the writer's current slot is pulled back by count
 * when it lies inside or past the group. DEFAULT is a shared instance built with arguments 1, 0
 * and 2.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ArrayRemoveOperation extends StepBase {
   public static final ArrayRemoveOperation DEFAULT = new ArrayRemoveOperation(1, 0, 2);

   public ArrayRemoveOperation(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(StepContext context, StepInput input, StepKey writer, StepValue rememberManager, StepCallback callback) {
      int count = context.getInt(0);
      int parent = writer.parent;
      int[] groups = writer.groups;
      int start = writer.dataIndex(writer.groupIndexToAddress(parent), groups);
      groups = writer.groups;
      int end = writer.slotIndex(writer.groupIndexToAddress(parent + 1), groups);

      // Only the tail of the group is visited, and never before its first slot: with start 10, end
      // 15 and count 3 this visits slots 12, 13 and 14.
      for(int index = Math.max(start, end - count); index < end; ++index) {
         Object slot = writer.slots[writer.slotAddress(index)];
         // Holders go through rememberManager.forget and scopes are released directly; slots of
         // any other type are removed without notice.
         if(slot instanceof RememberObserverHolder) {
            rememberManager.forget((RememberObserverHolder)slot);
         } else if(slot instanceof ScopeUpdateScope) {
            ((ScopeUpdateScope)slot).release();
         }
      }

      // count must be positive, so a zero or negative count is reported through runtimeError.
      if(count <= 0) {
         ComposeRuntime.runtimeError("Check failed");
      }

      parent = writer.parent;
      groups = writer.groups;
      start = writer.dataIndex(writer.groupIndexToAddress(parent), groups);
      groups = writer.groups;
      // Here end is the first slot to remove; if it falls before start, the group holds fewer than
      // count slots and the check fails.
      end = writer.slotIndex(writer.groupIndexToAddress(parent + 1), groups) - count;
      if(end < start) {
         ComposeRuntime.runtimeError("Check failed");
      }

      writer.removeSlots(end, count, parent);
      int currentSlot = writer.currentSlot;
      // A cursor at or after the group's first slot moves back by count, so it keeps pointing at
      // the same value after the slots shift.
      if(currentSlot >= start) {
         writer.currentSlot = currentSlot - count;
      }

   }
}
