package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onOffsetChange of MediaPreviewRenderer's editors (kinds 1: camera/gallery image, 2: sending screen):
 * stores the new pan offset (a boxed OffsetHolder) in the remembered offset state.
 */
public final class StateLambda implements Function1 {
    public final int kind;
    public MutableState state;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        this.state.setValue(offset);
        return Unit.INSTANCE;
    }
}
