/*
 * Function1 with two modes selected by kind, both reading shared state from a
 * MissingClassRegistry. Kind 0 turns a package name into an EmptyPackageFragment for the
 * registry's module. Any other kind builds a placeholder NotFoundClassDescriptor for a requested
 * class id. Its container is either the memoized package fragment for a top-level class or the
 * recursively resolved outer class. It receives generated invariant type parameters and a type
 * constructor whose only supertype is the module's base type. Local class ids are rejected through
 * ErrorThrower.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LocalClassDescriptorFactory implements Function1 {

    public MissingClassRegistry context;
    public final int kind;

    public LocalClassDescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        MissingClassRegistry registry = this.context;
        switch(this.kind) {
            case 0: {
                DomainName fqName = (DomainName)input;
                fqName.getClass();
                ModuleInfo module = (ModuleInfo)registry.module;
                return new EmptyPackageFragment(module, fqName, 0);
            }
            default: {
                ClassLookup classRequest = (ClassLookup)input;
                classRequest.getClass();
                ClassIdentifier classId = classRequest.classId;
                // Counts are ordered innermost first: the first entry is this class's own count,
                // and the rest belong to its outer classes.
                List typeParameterCounts = classRequest.typeParametersCount;
                NotFoundClassDescriptor descriptor;
                if(!classId.isLocal) {
                    ClassIdentifier outerClassId = classId.outerClass();
                    // For example, counts [2, 1] on Outer.Inner give Inner two parameters and
                    // resolve Outer with [1]. An empty list gives zero parameters and resolves the
                    // outer class with an empty list.
                    Navigable container = outerClassId == null ? (Navigable)((MemoizedLookup)registry.packageFragments).invoke(classId.packageName) : registry.resolveClass(outerClassId, CollectionJoiner.drop(1, (Iterable)typeParameterCounts));
                    boolean nested = classId.isNested();
                    AnnotationStateTracker storage = (AnnotationStateTracker)registry.storage;
                    SimpleName shortName = classId.shortName();
                    Integer firstCount = (Integer)CollectionsKt.firstOrNull(typeParameterCounts);
                    int typeParameterCount = firstCount != null ? firstCount.intValue() : 0;
                    SourceRef source = SharedConstants.noSource;
                    descriptor = new NotFoundClassDescriptor(storage, container, shortName, source);
                    // The nested result from isNested is stored in hasSupertypes as is.
                    descriptor.hasSupertypes = nested;
                    IndexRange range = RangesKt.until(0, typeParameterCount);
                    // For a count of 2, the range 0 until 2 yields indices 0 and 1, producing
                    // parameters named T0 and T1 that are indexed by position. The initial
                    // capacity comes from collectionSizeOrDefault, with 10 as its default.
                    ArrayList typeParameters = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, range));
                    Iterator iterator = range.iterator();
                    while(((ProgressionIterator)iterator).hasNext) {
                        int index = ((PrimitiveIntIterator)iterator).nextInt();
                        AnnotationSet.Companion.getClass();
                        typeParameters.add(TypeParameterFactory.createDefault(descriptor, Variance.INVARIANT, SimpleName.identifier("T" + index), index, storage));
                    }
                    descriptor.supertypeList = typeParameters;
                    List constructorParameters = TypeParameterUtils.constructorTypeParameters(descriptor);
                    int descriptorUtilState = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
                    ModuleInfo module = DescriptorLookup.moduleOf(descriptor);
                    module.getClass();
                    Collection supertypes = (Collection)SetFactory.singletonSet(module.defaults().baseType());
                    // The type constructor is built only after the type parameters are stored,
                    // because constructorTypeParameters reads them from the descriptor.
                    descriptor.containingDescriptor = new ClassTypeConstructor(descriptor, constructorParameters, supertypes, storage);
                    // The fence orders all of these field writes before the descriptor is returned
                    // to callers.
                    VarHandle.storeStoreFence();
                }
                else {
                    // If throwUnsupported returns instead of throwing, a local class id yields
                    // null.
                    ErrorThrower.throwUnsupported(classId, "Unresolved local class: ");
                    descriptor = null;
                }
                return descriptor;
            }
        }
    }
}
