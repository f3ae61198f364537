package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Merges the circle ids and circle group ids a sys message carries into the one list of circles it concerns.
 * Built like SyncContextHelper (provider, lazyDelegate through a SyncLazyInitializers).
 */
public final class SyncProviderHelper {
    public final int kind;
    public Provider provider;
    public Lazy lazyDelegate;

    public SyncProviderHelper(int kind) {
        this.kind = kind;
    }

    /** The circle ids followed by the group ids, each id once. */
    public List<String> mergeCircleIds(List<String> circleIds, List<String> groupIds) {
        LinkedHashSet<String> merged = new LinkedHashSet<>(circleIds);
        merged.addAll(groupIds);
        return new ArrayList<>(merged);
    }
}
