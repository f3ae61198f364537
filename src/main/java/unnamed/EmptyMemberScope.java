/*
 * Provides a member scope in which every contributed-descriptor, function and variable lookup
 * returns an empty list, and classifier lookup returns null. The function and variable name sets
 * are built from getContributedDescriptors, so they are empty here but pick up results if a
 * subclass overrides that method. Required arguments are null-checked and raise
 * NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function1;

public abstract class EmptyMemberScope implements MemberScope {
    @Override
    public Set getClassifierNames() {
        // Returns null rather than an empty set, so callers must handle a missing set of
        // classifier names.
        return null;
    }

    @Override
    public Set getFunctionNames() {
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, NameFilters.ALL);
        // LinkedHashSet keeps names in first-seen order and drops duplicates, such as overloads
        // that share one name.
        LinkedHashSet names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            // Descriptors that carry no name are skipped.
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Set getVariableNames() {
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.VARIABLES, NameFilters.ALL);
        LinkedHashSet names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public ClassifierInfo getContributedClassifier(Name name, NoLookupLocation location) {
        // Both name and location are required, even though the result is always null.
        if (name != null) {
            if (location != null) {
                return null;
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Only kindFilter is checked; nameFilter may be null because it is never read.
        if (kindFilter != null) {
            return EmptyList.INSTANCE;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation location) {
        if (name != null) {
            return EmptyList.INSTANCE;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation location) {
        if (name != null) {
            return EmptyList.INSTANCE;
        } else {
            throw new NullPointerException();
        }
    }
}
