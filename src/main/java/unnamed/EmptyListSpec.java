/*
 * Member scope whose list of all descriptors is always empty, whatever tracker and scope are
 * passed to the base class.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyListSpec extends LazyMemberScope {

    public EmptyListSpec(AnnotationStateTracker tracker, ContainingScope scope) {
        super(tracker, scope);
    }

    @Override
    public final List computeAllDescriptors() {
        return EmptyList.INSTANCE;
    }
}
