package unnamed;

import kotlin.jvm.functions.Function0;

/** A fixed progress (0..1) for a progress indicator that reads its progress lazily (kind 0: b). */
public final class ProgressValue implements Function0 {
    public final int kind;
    public float b;

    public ProgressValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return b;
    }
}
