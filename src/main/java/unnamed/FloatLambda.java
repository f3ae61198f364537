package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onScaleChange of MediaPreviewRenderer's editors (kinds 3: camera/gallery image, 4: sending screen):
 * stores the new zoom scale in the remembered scale state.
 */
public final class FloatLambda implements Function1 {
    public final int kind;
    public MutableFloatState state;

    public FloatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scale) {
        this.state.setFloatValue(((Number) scale).floatValue());
        return Unit.INSTANCE;
    }
}
