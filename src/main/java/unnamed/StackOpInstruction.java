/*
 * Slot operation, shared through INSTANCE, that moves content from a SlotTableData into the
 * writer's table between beginInsert and endInsert.
 */
package unnamed;

public final class StackOpInstruction extends SlotOperation {

    /**
     * Declares 0 int arguments and 2 object arguments, matching execute's reads of objects 0 and
     * 1.
     */
    public static final StackOpInstruction INSTANCE = new StackOpInstruction(0, 2, 1);

    @Override
    public final void execute(OperationArgs context, NodeApplier opcodes, SlotTableWriter proxy, RememberTracker dims, ErrorContextHolder extractor) {
        SlotTableData value1 = (SlotTableData) context.getObject(1);
        SlotAnchor value0 = (SlotAnchor) context.getObject(0);

        // move the table's content in at the anchor's index, inside an insert block
        proxy.beginInsert();
        // The anchor is looked up in value1, the source table, not in the table being written.
        proxy.moveFrom(value1, value1.anchorIndex(value0));
        proxy.endInsert();
    }

    public StackOpInstruction(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
