/*
 * Lazily computes one of three facts about a Kotlin class, chosen by caseId at construction. Case
 * 0 reflects out the singleton instance of an object or companion class; case 1 wraps each of the
 * descriptor's parameters; any other case builds the supertype list, adding Any when no supertype
 * is a real class. The holder and classRef fields must be assigned before invoke runs, since every
 * case reads the descriptor through holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.jvm.functions.Function0;

public final class ClassDescriptorComputation implements Function0 {
    public DescriptorHolder holder;
    public kotlin.reflect.jvm.internal.a classRef;
    public final int caseId;

    public ClassDescriptorComputation(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0: {
                    kotlin.reflect.jvm.internal.a classRef = this.classRef;
                    Class<?> cls = classRef.b;
                    ClassDescriptorBase b = this.holder.getDescriptor();
                    // Only object declarations have a singleton, so ordinary classes, interfaces
                    // and the like yield null rather than an exception.
                    if (b.getKind() != ClassKind.OBJECT) {
                        return null;
                    }
                    Field field;
                    if (b.isCompanionObject()) {
                        LinkedHashSet mappedClasses = ReflectionCaches.mappedClasses;
                        if (DescriptorUtils2.hasInstanceField(b)) {
                            field = cls.getDeclaredField("INSTANCE");
                        } else {
                            // A companion without its own INSTANCE field is read from a static
                            // field on the enclosing class, named after the companion.
                            field = cls.getEnclosingClass().getDeclaredField(b.getName().asString());
                        }
                    } else {
                        field = cls.getDeclaredField("INSTANCE");
                    }
                    Object obj = field.get(null);
                    // Dereferences the value so that a null field fails here with
                    // NullPointerException instead of being returned.
                    obj.getClass();
                    return obj;
                }
                case 1: {
                    DescriptorHolder holder = this.holder;
                    kotlin.reflect.jvm.internal.a classRef2 = this.classRef;
                    List parameters = holder.getDescriptor().getParameters();
                    ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(10, parameters));
                    for (ParameterDescriptor parameter : (List<ParameterDescriptor>) parameters) {
                        arrayList.add(new ParameterWrapper(classRef2, parameter));
                    }
                    return arrayList;
                }
                default: {
                    DescriptorHolder holder = this.holder;
                    kotlin.reflect.jvm.internal.a classRef3 = this.classRef;
                    Collection supertypes = holder.getDescriptor().getTypeConstructor().getSupertypes();
                    int capacity = supertypes.size();
                    ArrayList result = new ArrayList<>(capacity);
                    for (TypeDescriptor type : (Collection<TypeDescriptor>) supertypes) {
                        // Each supertype gets its own resolver that captures that type, the holder
                        // and classRef.
                        TypeResolver resolver = new TypeResolver(4);
                        resolver.first = type;
                        resolver.second = holder;
                        resolver.third = classRef3;
                        // The fence keeps the three field stores above ordered before the resolver
                        // is published inside the wrapper.
                        VarHandle.storeStoreFence();
                        result.add(new ClassWrapper(type, resolver));
                    }
                    ClassDescriptorBase b2 = holder.getDescriptor();
                    // Any and Nothing are skipped because they get no implicit Any supertype.
                    if (!ScopeOwner.isClass(b2, BuiltInClasses.anyClass) && !ScopeOwner.isClass(b2, BuiltInClasses.nothingClass)) {
                        // Without a supertype that is a real class, Any is added as implicit supertype
                        boolean onlyInterfaces = true;
                        // The scan stops at the first supertype that is neither an interface nor
                        // an annotation class. For example, supertypes [Comparable] keep
                        // onlyInterfaces true, so Any is appended; an empty supertype list also
                        // leaves it true.
                        for (Object supertype : result) {
                            ClassKind kind = ClassDescriptors.forType(((ClassWrapper) supertype).type).getKind();
                            if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                                onlyInterfaces = false;
                                break;
                            }
                        }
                        if (onlyInterfaces) {
                            SimpleTypeDescriptor anyType = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(holder.getDescriptor()).getAnyType();
                            // The added Any wrapper uses CombineStrategy.DEFAULT in place of a
                            // per-type resolver.
                            result.add(new ClassWrapper(anyType, CombineStrategy.DEFAULT));
                        }
                    }
                    return ListCopier.copy(result);
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection failures such as a missing field propagate unchanged, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
