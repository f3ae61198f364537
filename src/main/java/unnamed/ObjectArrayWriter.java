/*
 * Step that pushes every element of the Object array stored in context slot 0 onto the input, in
 * index order; DEFAULT is a shared instance built with (0, 1, 1).
 */
package unnamed;

public final class ObjectArrayWriter extends StepBase {

    public static final ObjectArrayWriter DEFAULT;

    static {
        DEFAULT = new ObjectArrayWriter(0, 1, 1);
    }

    public ObjectArrayWriter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(StepContext ctx, StepInput input, StepKey key, StepValue value, StepCallback cb) {
        // Slot 0 must hold an Object[]; an empty array pushes nothing.
        Object[] values = (Object[]) ctx.slot(0);
        int length = values.length;
        int index;
        for (index = 0; index < length; ++index) {
            Object element = values[index];
            input.push(element);
        }
    }
}
