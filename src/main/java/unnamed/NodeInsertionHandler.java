/*
 * Composition step that applies recorded fixups through a writer, then moves the inserted content
 * into the change tracker at the parent's anchor. It reads three context slots: slot 0 holds the
 * parent, slot 1 the node that opens the writer, and slot 2 the fixup list.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import java.lang.invoke.VarHandle;

/**
 * Insertion operation wrapper.
 */
public final class NodeInsertionHandler extends StepBase {

    /**
     * Zero ints and three objects match the three context slots that execute reads.
     */
    public static final NodeInsertionHandler DEFAULT = new NodeInsertionHandler(0, 3, 1);

    public NodeInsertionHandler(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void execute(StepContext context, StepInput input, StepKey changeTracker, StepValue result, StepCallback tracker) {
        StepNode defaultApplier = (StepNode) context.get(1);
        StepParent parent = (StepParent) context.get(0);
        FixupList pendingFixups = (FixupList) context.get(2);

        StepKey writer = defaultApplier.openWriter();
        // threw stays true if apply throws, so close receives false; close receives true only
        // after a complete apply.
        boolean threw = true;
        try {
            CallbackWrapper wrapper = null;
            if (tracker != null) {
                wrapper = new CallbackWrapper(15);
                wrapper.callback = tracker;
                wrapper.key = changeTracker;
                VarHandle.storeStoreFence();
            }
            if (!pendingFixups.pending.isEmpty()) {
                ComposerKt.composeRuntimeError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            pendingFixups.list.apply(input, writer, result, wrapper);
            threw = false;
        } finally {
            writer.close(!threw);
        }
        changeTracker.start();
        parent.getClass();
        changeTracker.moveFrom(defaultApplier, defaultApplier.anchorIndex(parent));
        changeTracker.finish();
    }
}
