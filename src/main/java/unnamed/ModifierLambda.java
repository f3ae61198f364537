/*
 * A single Function1 class whose kind, fixed when it is built, selects one of four actions, each
 * reading the state field. The state field must be set before invoke. Kind 0 rounds a float state
 * into the low 32 bits of a boxed long, and kind 1 converts a Dp state to pixels in the high 32
 * bits. Kind 2 fills the draw area with the color state unless that color is unspecified. Any
 * other kind passes the float state to the DrawTarget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ModifierLambda implements Function1 {
    public MutableState state;
    public final int kind;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object var1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                ((DensityConverter) var1).getClass();
                // & 0xffffffffL stops a negative result from sign-extending into the high half;
                // for example, -3 becomes 0xfffffffd.
                return LongUtils.box(MathUtils.roundToInt(((Number) state.getValue()).floatValue()) & 0xffffffffL);
            case 1:
                DensityConverter density = (DensityConverter) var1;
                density.getClass();
                // Shifting by 32 places the pixel value in the high half and leaves the low half
                // zero.
                return LongUtils.box((long) density.roundToPx(((DpValue) state.getValue()).value) << 32);
            case 2:
                DrawingScope drawScope = (DrawingScope) var1;
                long color = ((Color2) state.getValue()).value;
                Color2.Companion.getClass();
                // An unspecified color draws nothing; 126 is passed unchanged to drawRectDefault.
                if (!Color2.equalsValue(color, Color2.unspecified)) {
                    DrawingScope.drawRectDefault(drawScope, color, 0L, 0L, 0.0F, null, 126);
                }

                return unit;
            default:
                ((DrawTarget) var1).apply(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
