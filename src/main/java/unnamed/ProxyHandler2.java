/*
 * Forwards each refresh to delegate, passing target so the composite source can tell which child
 * refreshed.
 */
package unnamed;

public final class ProxyHandler2 implements SourceRefreshListener
{
    public CompositeSource delegate;

    public Object target;

    @Override
    public final void onRefreshed(Clock2 source, TimelineInfo timeline) {
        this.delegate.onChildRefreshed(this.target, source, timeline);
    }
}
