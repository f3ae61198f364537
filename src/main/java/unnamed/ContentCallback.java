package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of ComposableLambda4's indication-free clickable modifier (kinds 1 and 2, one per
 * variant): a click runs the captured content callback.
 */
public final class ContentCallback implements Function0 {
    public final int kind;
    public Function0 content;

    public ContentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.content.invoke();
        return Unit.INSTANCE;
    }
}
