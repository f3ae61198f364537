package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sending content's remembered Function0 thunks over the screen's two state setters (ContentKt.Content, labels 22
 * and 23, handed to the edit toolbar). The value the first commit's thunks set is lost and the toolbar ignores both;
 * this one sets the state back to its start value (null).
 */
public final class CallbackThunk implements Function0<Unit> {

    public final int label;
    public Function1 callback;

    public CallbackThunk(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
