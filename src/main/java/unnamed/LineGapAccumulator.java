/*
 * Slot-table operation that moves the reader and writer to an anchored group. It stores a running
 * total, gathered since that group's nearest enclosing node, in the CounterHolder at argument 0.
 * DEFAULT holds the constructor values 0, 2, 1.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class LineGapAccumulator extends SlotOperation {
    public static final LineGapAccumulator DEFAULT = new LineGapAccumulator(0, 2, 1);

    public LineGapAccumulator(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void accumulateGaps(StepContext listWriter, StepInput writer, StepKey reader, StepValue attributeWriter, StepCallback attributeReader) {
        CounterHolder runningCount = (CounterHolder) listWriter.objectAt(0);
        int locationSlots = reader.anchorIndex((SlotAnchor) listWriter.objectAt(1));
        // The anchor must lie after the reader's current group; otherwise the check fails.
        if (!(reader.currentGroup < locationSlots)) {
            ComposerKt.composeImmediateRuntimeError("Check failed");
        }
        SlotMoves.moveTo(reader, writer, locationSlots);
        int parentIndex = reader.currentGroup;
        int parentEnd = reader.parent;
        // Walks up from the reader's parent to the nearest ancestor that is a node, ending at -1
        // if there is none.
        while (parentEnd >= 0 && !reader.isNode(parentEnd)) {
            parentEnd = reader.parentOf(parentEnd, reader.groups);
        }
        int previousPos = parentEnd + 1;
        int accumulatedSize = 0;
        // Groups that contain the current group are entered, and a node among them resets the
        // total. Any other group adds 1 if it is a node, otherwise its masked field, and is
        // skipped whole. Example: a node ancestor at 2, a node group at 3 of size 1, and a group
        // at 4 whose field is 2 give a total of 3.
        while (previousPos < parentIndex) {
            if (reader.isInGroup(parentIndex, previousPos)) {
                if (reader.isNode(previousPos)) {
                    accumulatedSize = 0;
                }
                previousPos++;
            } else {
                if (reader.isNode(previousPos)) {
                    accumulatedSize++;
                } else {
                    accumulatedSize += reader.groups[(reader.groupAddress(previousPos) * 5) + 1] & 67108863;
                }
                previousPos += reader.groupSize(previousPos);
            }
        }
        // The same counting continues down to the anchor, and the writer moves into each node
        // passed on the way.
        while (reader.currentGroup < locationSlots) {
            if (reader.isInGroup(locationSlots, reader.currentGroup)) {
                if (reader.currentGroup < reader.currentGroupEnd && (reader.groups[(reader.groupAddress(reader.currentGroup) * 5) + 1] & 1073741824) != 0) {
                    writer.moveDown(reader.node(reader.currentGroup));
                    accumulatedSize = 0;
                }
                reader.startGroup();
            } else {
                accumulatedSize += reader.skipGroup();
            }
        }
        if (!(reader.currentGroup == locationSlots)) {
            ComposerKt.composeImmediateRuntimeError("Check failed");
        }
        runningCount.value = accumulatedSize;
    }
}
