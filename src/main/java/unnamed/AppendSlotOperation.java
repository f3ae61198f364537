/*
 * Appends one value as a new slot at the end of the anchor group's slots while no insert is
 * active, and keeps the step's slot cursor on the same data. A SlotEntry value is also recorded in
 * the StepValue's tracked set and tracked list.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class AppendSlotOperation extends StepBase {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void apply(StepContext stepContext, StepInput stepInput, StepKey stepKey, StepValue stepValueE, StepCallback stepCallback) {
        SlotOwner slotOwner = (SlotOwner) stepContext.getObject(0);
        Object objE = stepContext.getObject(1);
        if (objE instanceof SlotEntry) {
            SlotEntry slotEntry = (SlotEntry) objE;
            stepValueE.trackedSet.add(slotEntry);
            stepValueE.trackedList.append(slotEntry);
        }
        // Appending works only on existing groups, so an active insert is reported as a runtime
        // error.
        if (stepKey.insertCount != 0) {
            ComposerKt.composeRuntimeError("Can only append a slot if not current inserting");
        }
        int i = stepKey.currentSlot;
        int i2 = stepKey.currentSlotEnd;
        int anchor = stepKey.anchorIndex(slotOwner);
        int[] iArr = stepKey.groups;
        int iG = stepKey.slotIndex(stepKey.groupIndexToAddress(anchor + 1), iArr);
        stepKey.currentSlot = iG;
        stepKey.currentSlotEnd = iG;
        stepKey.insertSlots(1, anchor);
        // The saved cursor moves with the inserted slot. For example, a saved slot of 5 with
        // insertion at 3 becomes 6, while a saved slot of 2 stays 2.
        if (i >= iG) {
            i++;
            i2++;
        }
        stepKey.slots[iG] = objE;
        stepKey.currentSlot = i;
        stepKey.currentSlotEnd = i2;
    }

    public AppendSlotOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
