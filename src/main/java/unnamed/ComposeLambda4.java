package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * One callback class with several behaviours chosen by kind. Kinds 0 and 1 run the same code.
 */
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
                PointerEvent event = (PointerEvent)p1;
                event.getClass();
                MutableState target = state;
                // The height is written only while the stored value is still 0 dp, so only the
                // first measurement is kept.
                if(Dp.floatEquals(((Dp)target.getValue()).value, 0)) {
                    // The mask keeps the low 32 bits of the packed value.
                    target.setValue(Dp.from(density.pxIntToDp((int)(event.getPackedValue() & 4294967295L))));
                }
                return Unit.INSTANCE;
            }

            case 1: {
                PointerEvent event = (PointerEvent)p1;
                event.getClass();
                MutableState target = state;
                if(Dp.floatEquals(((Dp)target.getValue()).value, 0)) {
                    target.setValue(Dp.from(density.pxIntToDp((int)(event.getPackedValue() &  4294967295L))));
                }
                return Unit.INSTANCE;
            }
            default: {
                PackedOffset offset = (PackedOffset)p1;
                // Packs the rounded x into the high 32 bits and the rounded y into the low 32
                // bits.
                state.setValue(PackedSize.fromPacked((((long)density.roundToPx(PackedOffset.xOf(offset.packed))) << 32) | density.roundToPx(PackedOffset.yOf(offset.packed)) & 4294967295L));
                return Unit.INSTANCE;
            }
        }
    }
}
