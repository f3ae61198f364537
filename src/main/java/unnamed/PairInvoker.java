/*
 * Stores two values and passes them on to a ChatEventSink when invoked. A caseIndex of 0 calls
 * onCallCanceled, and any other value calls onCallRejected.
 */
package unnamed;

public final class PairInvoker implements ActionInvoker2 {
    public CacheKey3 first;
    public RequestValue second;
    public final int caseIndex;

    public PairInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The target must be a ChatEventSink, otherwise the cast throws ClassCastException. Both
     * fields are read at call time, so they must be set before invoke.
     */
    @Override
    public final void invoke(Object target) {
        switch (caseIndex) {
            case 0: {
                CacheKey3 arg = this.first;
                RequestValue textMessage = this.second;
                ((ChatEventSink) target).onCallCanceled(arg, textMessage);
                return;
            }
            default: {
                CacheKey3 arg = this.first;
                RequestValue textMessage = this.second;
                ((ChatEventSink) target).onCallRejected(arg, textMessage);
            }
        }
    }
}
