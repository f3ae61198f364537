/*
 * Forwards its four public fields, in order, to ChatEventSink.dispatch when invoked; the argument
 * must be a ChatEventSink or the cast throws ClassCastException.
 */
package unnamed;

public final class DeferredCall implements ObjectCallback {
    public CacheKey3 target;
    public int index;
    public long startOffset;
    public long endOffset;

    @Override
    public final void invoke(Object m) {
        CacheKey3 key = this.target;
        int index = this.index;
        long k = this.startOffset;
        long n = this.endOffset;
        ChatEventSink sink = (ChatEventSink) m;
        sink.dispatch(key, index, k, n);
    }
}
