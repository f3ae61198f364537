// Library-internal cases moved out of unnamed.ComposeLambda4: another version's lambdas built on names that exist nowhere (ContentWrapper, SemanticsKeys); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Builds values keyed by an integer label; only label 2 has a body. It reads p1, density and
 * state, which are not parameters of invoke.
 */
final class ComposeLambda4Cases {
    Object invoke(int label) {
        switch (label) {
            // Builds a FieldSet. Its content is a ContentWrapper(9) around the Function0 from p1,
            // and its sizeCallback is a ComposeLambda4(3) that captures the density converter and
            // the size state.
            case 2: {
                Function0 contentFunction = (Function0)p1;
                DensityConverter densityConverter = density;
                MutableState sizeState = state;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                ContentWrapper wrapper = new ContentWrapper(9);
                wrapper.content = contentFunction;
                ComposeLambda4 sizeCallback = new ComposeLambda4(3);
                sizeCallback.density = densityConverter;
                sizeCallback.state = sizeState;
                // These getClass calls on companion objects produce nothing the result uses.
                ConstantsHolder.Companion.getClass();
                androidx.compose.ui.semantics.g semanticsKey = SemanticsKeys.key;
                SharedFlagPolicy tag = SharedFlagPolicy.constantTagSix;
                PackedOffset.Companion.getClass();
                Dp.Companion.getClass();
                FieldSet fields = new FieldSet();
                fields.content = wrapper;
                fields.sizeCallback = sizeCallback;
                // x, y and z start as NaN and both boolean flags start as true. packedSize and the
                // tag come from fixed constants.
                fields.x = Float.NaN;
                fields.enabled = true;
                fields.packedSize = 9205357640488583168L;
                fields.y = Float.NaN;
                fields.z = Float.NaN;
                fields.active = true;
                fields.tag = tag;
                modifierCompanion.getClass();
                return fields;
            }
        }
        return null;
    }
}
