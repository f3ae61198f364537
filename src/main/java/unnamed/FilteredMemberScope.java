/*
 * Wraps another member scope and exposes only its classifiers. Name sets come straight from the
 * delegate. A single lookup yields only a class or a type alias. A listing first narrows the kind
 * filter to classifier kinds and then keeps only class-like results. Every method reads the
 * delegate field, so it has to be set before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function1;

public final class FilteredMemberScope extends EmptyMemberScope {
    public MemberScope delegate;

    @Override
    public final Set getFunctionNames() {
        return this.delegate.getFunctionNames();
    }

    @Override
    public final Set getVariableNames() {
        return this.delegate.getVariableNames();
    }

    @Override
    public final Set getClassifierNames() {
        return this.delegate.getClassifierNames();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Classes from ");
        sb.append(this.delegate);
        return sb.toString();
    }

    /**
     * Returns null both when the delegate finds nothing and when it finds a classifier that is
     * neither a ClassDescriptorBase nor a TypeAliasDescriptor.
     */
    @Override
    public final ClassDescriptor2 getContributedClassifier(Name name, NoLookupLocation noLookupLocation) {
        ClassDescriptor2 contributedClassifier = this.delegate.getContributedClassifier(name, noLookupLocation);
        if (contributedClassifier == null) {
            return null;
        }
        ClassDescriptorBase classDescriptorBase = null;
        if (contributedClassifier instanceof ClassDescriptorBase) {
            classDescriptorBase = (ClassDescriptorBase) contributedClassifier;
        }
        if (classDescriptorBase != null) {
            return classDescriptorBase;
        }
        if (contributedClassifier instanceof TypeAliasDescriptor) {
            return (TypeAliasDescriptor) contributedClassifier;
        }
        return null;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        Object emptyList;
        // A null kindFilter fails here with a NullPointerException.
        kindFilter.getClass();
        DescriptorKindFilter.Companion.getClass();
        DescriptorKindFilter descriptorKindFilter = null;
        // Restrict the filter to classifiers only
        if (!((kindFilter.kindMask & DescriptorKindFilter.CLASSIFIERS_MASK) == 0)) {
            // With no classifier bit set, the delegate is never asked and an empty list is
            // returned. Otherwise the new filter keeps only the bits shared with CLASSIFIERS_MASK,
            // plus the original excludes; for example, a mask holding classifier and function bits
            // keeps just the classifier bits.
            descriptorKindFilter = new DescriptorKindFilter(DescriptorKindFilter.CLASSIFIERS_MASK & kindFilter.kindMask, kindFilter.excludes);
        }
        if (descriptorKindFilter == null) {
            emptyList = EmptyList.INSTANCE;
        } else {
            Iterable contributedDescriptors = (Iterable) this.delegate.getContributedDescriptors(descriptorKindFilter, nameFilter);
            ArrayList filtered = new ArrayList();
            for (Object declarationDescriptor : contributedDescriptors) {
                // The narrowed filter is not relied on alone: each result the delegate returns is
                // still checked for ClassLike before it is kept.
                if (declarationDescriptor instanceof ClassLike) {
                    filtered.add(declarationDescriptor);
                }
            }
            emptyList = filtered;
        }
        return (Collection) emptyList;
    }

}
