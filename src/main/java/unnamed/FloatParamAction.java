/*
 * Replays one stored call: `invoke` forwards the saved target and amount to a handler's `apply`.
 */
package unnamed;

public final class FloatParamAction implements ActionInvoker2 {
    public CacheKey3 target;
    public float amount;

    @Override
    public final void invoke(Object handler) {
        CacheKey3 target = this.target;
        float amount = this.amount;
        ((ChatEventSink) handler).apply(target, amount);
    }
}
