/*
 * A one-argument function that resets its stored Resettable on each call and returns null. Both
 * kind branches behave the same. Before resetting, the argument is cast to TypeSubstitutor and
 * null-checked through getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SideEffectLambda implements Function1 {
    public Resettable callback;
    public List pending;
    public final int kind;

    public SideEffectLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Resettable callback = this.callback;
        switch (this.kind) {
            case 0:
                ((TypeSubstitutor) obj).getClass();
                callback.reset();
                break;
            default:
                ((TypeSubstitutor) obj).getClass();
                callback.reset();
                break;
        }
        return null;
    }
}
