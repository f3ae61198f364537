/*
 * Merges several member scopes into one view by asking each scope in `scopes` in array order and
 * combining their answers. The name queries collect every scope's names into one insertion-ordered
 * set. The contributed-member queries short-cut when there are zero or one scopes, and otherwise
 * fold each scope's result through `CollectionUtils.union`. The classifier lookup returns the
 * first ordinary hit and keeps a suspend class-like hit only as a fallback. `scopes` must be
 * assigned before any query, since every method reads its length or iterates it directly;
 * `debugName` only feeds `toString`.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function1;

public final class ChainedMemberScope implements MemberScope {
    public String debugName;
    /**
     * Read fresh on every query, so replacing the array changes later answers; a null array makes
     * each query throw `NullPointerException`.
     */
    public MemberScope[] scopes;

    @Override
    public Set<Name> getFunctionNames() {
        MemberScope[] scopes = this.scopes;
        // `LinkedHashSet` drops a name offered by more than one scope and keeps the order in which
        // names were first seen. For example, scopes giving [f, g] and [g, h] yield [f, g, h].
        Set<Name> result = new LinkedHashSet<Name>();
        for (MemberScope scope : scopes) {
            ListUtils2.addAll(result, scope.getFunctionNames());
        }
        return result;
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation location) {
        MemberScope[] scopes = this.scopes;
        // With no scopes the answer is the shared empty list. With one scope its result is
        // returned as is, with no copy and no union.
        switch (scopes.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopes[0].getContributedFunctions(name, location);
            default:
                Collection result = null;
                // Starts from null and merges each scope's functions in array order, so the first
                // scope's entries lead the combined result.
                for (MemberScope scope : scopes) {
                    result = CollectionUtils.union(result, scope.getContributedFunctions(name, location));
                }
                // Falls back to an empty set when the fold ends with null. This empty type differs
                // from the empty list returned by the zero-scope case.
                return result == null ? EmptySet.INSTANCE : result;
        }
    }

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation location) {
        MemberScope[] scopes = this.scopes;
        // Same zero, one and many handling as `getContributedFunctions`, applied to variables.
        switch (scopes.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopes[0].getContributedVariables(name, location);
            default:
                Collection result = null;
                for (MemberScope scope : scopes) {
                    result = CollectionUtils.union(result, scope.getContributedVariables(name, location));
                }
                return result == null ? EmptySet.INSTANCE : result;
        }
    }

    @Override
    public Set<Name> getVariableNames() {
        MemberScope[] scopes = this.scopes;
        Set<Name> result = new LinkedHashSet<Name>();
        for (MemberScope scope : scopes) {
            ListUtils2.addAll(result, scope.getVariableNames());
        }
        return result;
    }

    @Override
    public Set getClassifierNames() {
        MemberScope[] scopes = this.scopes;
        // Merges classifier names the same way as function names, with duplicates removed and
        // first-seen order kept.
        Set<Name> result = new LinkedHashSet<Name>();
        for (MemberScope scope : scopes) {
            ListUtils2.addAll(result, scope.getClassifierNames());
        }
        return result;
    }

    @Override
    public ClassDescriptor2 getContributedClassifier(Name name, NoLookupLocation location) {
        MemberScope[] scopes = this.scopes;
        ClassDescriptor2 result = null;
        // Scopes are asked in order. The first non-null result that is not a suspend `ClassLike`
        // wins at once, and later scopes are not queried.
        for (MemberScope scope : scopes) {
            ClassDescriptor2 newResult = scope.getContributedClassifier(name, location);
            if (newResult != null) {
                // A suspend class-like hit is kept only if nothing was held yet, so the earliest
                // such hit is the fallback. For example, if scope A gives suspend X and scope C
                // gives plain Y, the result is Y; if only A answers, it is X.
                if (newResult instanceof ClassLike && ((MemberDescriptorFlags) newResult).isSuspend()) {
                    if (result == null) {
                        result = newResult;
                    }
                } else {
                    return newResult;
                }
            }
        }
        // Null when no scope produced a classifier for the name.
        return result;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        MemberScope[] scopes = this.scopes;
        // Same zero, one and many merge as the other contributed-member queries; both filters are
        // passed unchanged to every scope.
        switch (scopes.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return scopes[0].getContributedDescriptors(kindFilter, nameFilter);
            default:
                Collection result = null;
                for (MemberScope scope : scopes) {
                    result = CollectionUtils.union(result, scope.getContributedDescriptors(kindFilter, nameFilter));
                }
                return result == null ? EmptySet.INSTANCE : result;
        }
    }

    @Override
    public String toString() {
        // May return null when `debugName` was never set.
        return debugName;
    }

    public static final ChainedMemberScopeCompanion Companion = new ChainedMemberScopeCompanion();
}
