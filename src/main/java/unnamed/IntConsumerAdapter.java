/*
 * Function1 adapter that forwards an int derived from its argument to a SelectionState's
 * setIntValue and returns Unit. kind, fixed at construction, picks the source: one half of a
 * MediaRequest2's packed long, or an Integer passed straight through. consumer must be assigned
 * before invoke is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntConsumerAdapter implements Function1 {
    public SelectionState consumer;
    // 0: forwards the high 32 bits, 1: the low 32 bits, otherwise the value itself
    public final int kind;

    public IntConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaRequest2 mediaRequest2 = (MediaRequest2) obj;
                mediaRequest2.getClass();
                // Example: a packed value of 0x0000000500000003 gives 5 here and 3 in case 1.
                this.consumer.setIntValue((int) (mediaRequest2.packedValue() >> 32));
                return Unit.INSTANCE;
            case 1:
                MediaRequest2 mediaRequest22 = (MediaRequest2) obj;
                mediaRequest22.getClass();
                // Masking keeps the low 32 bits before the int cast; a low half of 0xFFFFFFFF
                // comes out as -1.
                this.consumer.setIntValue((int) (mediaRequest22.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            default:
                // A null argument fails on unboxing with NullPointerException.
                this.consumer.setIntValue((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
