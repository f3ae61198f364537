/*
 * A sharing-start policy that carries no state. Every instance equals every other, hashes to one
 * constant, and prints with an argument list joined from a list that has nothing added to it.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

public final class WhileSubscribedSharingStarted implements SharingStarted
{
    @Override
    public final boolean equals(final Object o) {
        // Any two instances are equal, so the hash below has to be a constant.
        return o instanceof WhileSubscribedSharingStarted;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(0L) * 31 + Long.hashCode(Long.MAX_VALUE);
    }
    
    @Override
    public final String toString() {
        // The builder gets capacity 2 but no elements are added before it is built.
        final ListBuilder build = CollectionUtilsKt.build(new ListBuilder<>(2));
        return StringFormatter.concat(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionJoiner.join(build, null, null, null, null, 63), ')');
    }
}
