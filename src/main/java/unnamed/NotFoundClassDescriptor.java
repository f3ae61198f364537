/*
 * Stands in for a class that could not be resolved: a final, non-abstract plain class with no
 * constructors, members, annotations or sealed subclasses, whose toString marks it as not found.
 * Only its supertypes, the hasSupertypes flag and its containing declaration vary. All three come
 * from public fields set after construction, so they stay null or false until they are assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
    /**
     * Returned as it is by getSupertypes, so callers share this list.
     */
    public ArrayList supertypeList;
    public boolean hasSupertypes;
    public ContainerDeclarationImpl containingDescriptor;

    public NotFoundClassDescriptor(ModuleHandle module, Modifiable containingDeclaration, Name name, Visibility visibility) {
        // The constructor only passes its arguments to the base class and leaves the three fields
        // unset.
        super(module, containingDeclaration, name, visibility);
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public final MemberScope2 getUnsubstitutedInnerClassesScope() {
        return null;
    }

    @Override
    public final SealedSubclasses getSealedSubclasses() {
        return null;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getSupertypes() {
        return this.supertypeList;
    }

    @Override
    public final MemberScope getUnsubstitutedMemberScope() {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final MemberScope getMemberScope(TypeSubstitutor typeSubstitutor) {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final boolean isSealed() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final Annotations getAnnotations() {
        Annotations.Companion.getClass();
        return ListWrapperFactory.emptyInstance;
    }

    @Override
    public final Visibility2 getVisibility() {
        return VisibilityConstants.DEFAULT;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final ContainerDeclaration getContainingDeclaration() {
        return this.containingDescriptor;
    }

    @Override
    public final boolean isHasSupertypes() {
        return this.hasSupertypes;
    }

    @Override
    public final Collection getSealedSubclassesCollection() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "class " + getName() + " (not found)";
    }
}
