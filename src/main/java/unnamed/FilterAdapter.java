/*
 * Adapts a RemovalPolicy into a TargetMatcher: each target is wrapped in a new BinderHandle, and
 * the policy's accepts result is returned.
 */
package unnamed;

public final class FilterAdapter extends TargetMatcher {
    public final RemovalPolicy filter;

    public FilterAdapter(GoogleMapDelegate googleMapDelegate, RemovalPolicy removalPolicy) {
        this.filter = removalPolicy;
        googleMapDelegate.getClass();
    }

    @Override
    public final boolean matches(MatchTarget target) {
        return this.filter.accepts(new BinderHandle(target));
    }
}
