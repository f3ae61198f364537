/*
 * Builds, once during class initialization, a shared descriptor for an abstract interface in the
 * built-in base package, named after the short name of BuiltInNames.functionInterface. It gets one
 * in-variance type parameter T at index 0, no supertypes and default visibility. Steps run in
 * order on the new EditableClassDescriptor: kind and modality, then visibility, then the type
 * parameters, which may be assigned only once, followed by the type constructor that captures
 * them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class ClassDescriptorFactory {
    public static final EditableClassDescriptor descriptor;

    static {
        BuiltInModule module = BuiltInModule.INSTANCE;
        PackageFragment fragment = BuiltInModule.packageFragment;
        DomainName packageFqName = BuiltInNames.basePackage;
        PackageScopeKey packageKey = new PackageScopeKey(fragment, packageFqName, 0);
        ClassKind kind = ClassKind.INTERFACE;
        IdentifierName name = BuiltInNames.functionInterface.fqName.shortName();
        DescriptorSource source = AnnotationStateTracker.defaultSource;
        // A null default source, or a null visibility below, is reported with its code, and then
        // throw null raises NullPointerException.
        if (source == null) {
            EditableClassDescriptor.reportNull(4);
            throw null;
        }
        Dispatcher2 storage = Describable.sharedDispatcher;
        EditableClassDescriptor classDescriptor = new EditableClassDescriptor(source, packageKey, name, storage);
        ArrayList superTypeList = new ArrayList();
        classDescriptor.kind = kind;
        // Orders the kind write before the later field writes become visible to other threads.
        VarHandle.storeStoreFence();
        classDescriptor.modality = Modality.ABSTRACT;
        Visibility2 visibility = VisibilityConstants.defaultVisibility;
        if (visibility == null) {
            EditableClassDescriptor.reportNull(9);
            throw null;
        }
        classDescriptor.visibility = visibility;
        AnnotationsHolder.Companion.getClass();
        List typeParams = CollectionUtilsKt.listOf(TypeParameterFactory.createTypeParameter(classDescriptor,
                Variance.IN_VARIANCE, IdentifierName.of("T"), 0, source));
        // Type parameters may be set only once. A non-null list sends control to the else branch,
        // which passes the descriptor name and message to
        // IllegalStateHelper.throwIllegalStateWithMessage.
        if (classDescriptor.typeParameters == null) {
            ArrayList typeParameterList = classDescriptor.typeParameters = new ArrayList(typeParams);
            // The type constructor shares the type parameter list just stored and the empty
            // supertype list created above, so T is its only parameter and it has no supertypes.
            classDescriptor.supertypes = new DescriptorTypeConstructor(classDescriptor, typeParameterList, superTypeList, source);
            Set constructors = Collections.EMPTY_SET;
            if (constructors == null) {
                EditableClassDescriptor.reportNull(13);
                throw null;
            }
            for (Object o : constructors) {
                MemberScope2 constructor = (MemberScope2) ((CallableMember) o);
                constructor.scope = classDescriptor.memberScope();
            }
            descriptor = classDescriptor;
        } else {
            String name2 = classDescriptor.getName();
            IllegalStateHelper.throwIllegalStateWithMessage(name2, "Type parameters are already set for ");
            // The static final field must be definitely assigned on every path, so null is
            // assigned after the helper call.
            descriptor = null;
        }
    }
}
