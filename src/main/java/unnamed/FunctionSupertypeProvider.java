/*
 * Builds synthetic class descriptors for function-type classes whose names start with Function,
 * KFunction, SuspendFunction or KSuspendFunction and that FunctionTypes.DEFAULT resolves to a kind
 * and an arity. shouldCreateClass answers the name-plus-resolve question. createClass repeats that
 * test for top-level requests, and when it passes it assembles a SyntheticFunctionClass whose
 * container is the first FunctionAnnotation in the package's lazily read contents. The module
 * given to the constructor is set on every descriptor, its member scope and its type parameters.
 * getAllContributedClasses returns an empty set for every package.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FunctionSupertypeProvider implements SupertypeProvider {
    public final Module module;
    public final PackageLookup packageLookup;

    public FunctionSupertypeProvider(Module moduleDescriptor, PackageLookupImpl packageLookup) {
        this.module = moduleDescriptor;
        this.packageLookup = packageLookup;
    }

    @Override
    public final ClassDescriptorModel createClass(FunctionRequest superclassDescriptor) {
        // Only top-level, non-local classes whose short name starts with Function, KFunction,
        // SuspendFunction or KSuspendFunction are candidates,
        // and everything else returns null.
        if (!superclassDescriptor.local && !superclassDescriptor.isNested()) {
            // For example, "Function2" passes the prefix test below.
            String className = superclassDescriptor.relativeName.shortName.text;
            if (TextChecks.startsWith(className, "Function", false) || TextChecks.startsWith(className, "KFunction", false) || TextChecks.startsWith(className, "SuspendFunction", false) || TextChecks.startsWith(className, "KSuspendFunction", false)) {
                DomainName fqName = superclassDescriptor.packageName;
                // A null result means the prefix matched but the name is not a known function
                // type, and the method falls through to return null.
                ChainState functionTypeResult = FunctionTypes.DEFAULT.resolve(fqName, className);
                if (functionTypeResult != null) {
                    ClassMemberRef fd = functionTypeResult.kind;
                    int arity = functionTypeResult.arity;
                    // The contents come from a lazy value, which is computed on its first read.
                    List packageContents = (List) LazyValues.getValue(this.packageLookup.getPackage(fqName).contents, NamesKt.delegatedProperties[0]);
                    // Only FunctionAnnotation entries are kept. CollectionsKt.first below throws
                    // NoSuchElementException when the package has none.
                    ArrayList annotations = new ArrayList<>();
                    for (Object item : packageContents) {
                        if (item instanceof FunctionAnnotation) {
                            annotations.add(item);
                        }
                    }
                    // nothing is collected here, so this list stays empty
                    ArrayList duplicates = new ArrayList<>();
                    for (Object item : annotations) {}
                    if (CollectionsKt.firstOrNull(duplicates) == null) {
                        FunctionAnnotation ann = (FunctionAnnotation) CollectionsKt.first(annotations);
                        DeclarationName functionName = fd.numberedClassName(arity);
                        Module module = this.module;
                        // The type constructor and member scope both take the descriptor itself,
                        // so they can only be created after it.
                        SyntheticFunctionClass descriptor = new SyntheticFunctionClass(module, functionName);
                        descriptor.module = module;
                        descriptor.container = ann;
                        descriptor.kind = fd;
                        descriptor.arity = arity;
                        descriptor.typeConstructor = new FunctionTypeConstructor(descriptor);
                        descriptor.memberScope = new FunctionMemberScope(module, descriptor);
                        ArrayList typeParameters = new ArrayList<>();
                        // The range runs from 1 to arity in steps of 1: arity 2 gives indices 1
                        // and 2, and arity 0 gives an empty range, so only R is added.
                        IntSpan range = new ClosedIntSpan(1, arity, 1);
                        int capacity = CollectionUtilsKt.collectionSizeOrDefault(10, range);
                        ArrayList results = new ArrayList<>(capacity);
                        Iterator iterator = range.iterator();
                        // one "P<n>" input parameter per argument, then the "R" result parameter
                        while (((IntSpanIterator) iterator).hasNextValue) {
                            int index = ((PrimitiveIntIterator) iterator).nextInt();
                            Variance variance = Variance.IN_VARIANCE;
                            String parameterName = InlineHelpers.prefixed(index, "P");
                            // Each parameter's index is the list size before it is added: for
                            // arity 2, P1 gets 0, P2 gets 1 and R gets 2.
                            typeParameters.add(TypeParameterFactory.create(descriptor, variance, DeclarationName.of(parameterName), typeParameters.size(), descriptor.module));
                            results.add(Unit.INSTANCE);
                        }
                        Variance variance = Variance.OUT_VARIANCE;
                        // The single result parameter is covariant, unlike the contravariant
                        // inputs.
                        typeParameters.add(TypeParameterFactory.create(descriptor, variance, DeclarationName.of("R"), typeParameters.size(), descriptor.module));
                        // toList makes a new list, so later changes to the local list do not reach
                        // the descriptor.
                        descriptor.typeParameters = CollectionsKt.toList(typeParameters);
                        ClassMemberRef kind = descriptor.kind;
                        // every kind yields the same descriptor
                        if (kind.equals(PlainFunctionKind.INSTANCE)) {
                            // The store-store fence keeps the writes to the descriptor's fields
                            // from being reordered after the reference is published.
                            VarHandle.storeStoreFence();
                            return descriptor;
                        }
                        if (kind.equals(SuspendFunctionKind.INSTANCE)) {
                            VarHandle.storeStoreFence();
                            return descriptor;
                        }
                        if (kind.equals(ReflectFunctionKind.INSTANCE)) {
                            VarHandle.storeStoreFence();
                            return descriptor;
                        }
                        kind.equals(ReflectSuspendFunctionKind.INSTANCE);
                        VarHandle.storeStoreFence();
                        return descriptor;
                    }
                    Checks.fail();
                }
            }
        }
        return null;
    }

    @Override
    public final boolean shouldCreateClass(DomainName fqName, DeclarationName name) {
        // Same prefix test as createClass, but without the top-level check, since only a package
        // and a name are given.
        String className = name.asText();
        if (!StringChecks.startsWith(className, "Function", false) && !StringChecks.startsWith(className, "KFunction", false) && !StringChecks.startsWith(className, "SuspendFunction", false) && !StringChecks.startsWith(className, "KSuspendFunction", false)) {
            return false;
        }
        return FunctionTypes.DEFAULT.resolve(fqName, className) != null;
    }

    @Override
    public final Collection getAllContributedClasses(DomainName packageFqName) {
        return EmptySet.INSTANCE;
    }
}
