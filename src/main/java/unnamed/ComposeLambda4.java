/*
 * Turns a layout event into a stored value, with the behaviour picked by kind. Kinds 0 and 1 run
 * the same code: they take the low 32 bits of the event's packed integer size, convert that pixel
 * count to Dp through density, and write it to state only while the stored Dp is still zero. Any
 * other kind reads a packed float offset, rounds each half to pixels and stores the pair as a
 * PackedSize.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ComposeLambda4 implements Function1 {
    public DensityConverter density;
    public MutableState state;
    public final int kind;

    public ComposeLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch(kind) {
            case 0: {
                Object event = p1;
                event.getClass();
                MutableState target = state;
                // Only a zero value is overwritten, so the first nonzero measurement stays in
                // place.
                if(DpBoxes.dpValue(target.getValue()) == 0) {
                    // The mask keeps only the low half: packed bits (100L << 32) | 200 give 200
                    // pixels before conversion.
                    target.setValue(DpBoxes.boxDp(density.pxIntToDp((int)(DpBoxes.intSizeBits(event) & 4294967295L))));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Object event = p1;
                event.getClass();
                MutableState target = state;
                if(DpBoxes.dpValue(target.getValue()) == 0) {
                    target.setValue(DpBoxes.boxDp(density.pxIntToDp((int)(DpBoxes.intSizeBits(event) &  4294967295L))));
                }
                return Unit.INSTANCE;
            }
            default: {
                long offset = DpBoxes.offsetBits(p1);
                // The first component goes to the high 32 bits. The mask stops a negative second
                // value from sign-extending over the high half. Offsets rounding to 10 and 21 pack
                // as (10L << 32) | 21.
                state.setValue(PackedSize.fromPacked((((long)density.roundToPx(InlineClassHelperKt.unpackFloat1(offset))) << 32) | density.roundToPx(InlineClassHelperKt.unpackFloat2(offset)) & 4294967295L));
                return Unit.INSTANCE;
            }
        }
    }
}
