package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the sending editor's blur row while it is shown (ChatMembersContentLambda 10, label 5):
 * the blur tools (BlurToolbar) sending their intents to the handler in capturedSecond; capturedFirst
 * is the selected media item.
 */
public final class OverlayContentLambda implements Function3 {
    public Object capturedFirst;
    public Object capturedSecond;
    public final int label;

    public OverlayContentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BlurToolbar.show((Function1) this.capturedSecond, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
