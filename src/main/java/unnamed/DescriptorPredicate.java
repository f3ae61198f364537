/*
 * Packs many small Kotlin-reflection callbacks into one Function1 and chooses the behaviour by the
 * index given at construction. The twelve static instances cover indices 0 to 11; other indices
 * are reached only through the public constructor. invoke switches on the index. Depending on the
 * case, it tests a descriptor and returns a Boolean, returns its argument or a derived value, or
 * performs a side effect and returns Unit. Every case casts its argument, so an argument of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DescriptorPredicate implements Function1 {
    public static final DescriptorPredicate DEPRECATED_CHECK = new DescriptorPredicate(0);
    public static final DescriptorPredicate SPECIAL_SIGNATURE = new DescriptorPredicate(1);
    public static final DescriptorPredicate THROWABLE_IDENTITY = new DescriptorPredicate(2);
    public static final DescriptorPredicate TYPE_ARGUMENT_COUNT = new DescriptorPredicate(3);
    public static final DescriptorPredicate VAC_IDENTITY = new DescriptorPredicate(4);
    public static final DescriptorPredicate DJA_IDENTITY = new DescriptorPredicate(5);
    public static final DescriptorPredicate CLASS_IDENTITY = new DescriptorPredicate(6);
    public static final DescriptorPredicate IS_CLASS_DESCRIPTOR = new DescriptorPredicate(7);
    public static final DescriptorPredicate IS_NOT_INTERFACE = new DescriptorPredicate(8);
    public static final DescriptorPredicate HAS_TYPE_PARAMETERS = new DescriptorPredicate(9);
    public static final DescriptorPredicate IS_FUNCTION_TYPE = new DescriptorPredicate(10);
    public static final DescriptorPredicate IS_SIMPLE_CLASSIFIER = new DescriptorPredicate(11);

    /**
     * Selects the switch branch in invoke and stays fixed for the instance's lifetime.
     */
    public final int index;

    public DescriptorPredicate(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        boolean matches = false;
        switch (i) {
            case 0: {
                Descriptor memberDescriptor = (Descriptor) obj;
                // The getClass() calls in this method throw NullPointerException for a null
                // argument before the cast value is used.
                memberDescriptor.getClass();
                int marker = BuiltinJvmNames.initMarker;
                CallableDescriptor callable = (CallableDescriptor) memberDescriptor;
                // Only built-in callables are checked. The result is true when
                // DescriptorUtilsKt.b, called with a Finder(7) aimed at this callable, returns
                // non-null.
                if (ScopeOwner.isBuiltIn(callable)) {
                    Finder finder = new Finder(7);
                    finder.target = callable;
                    // Publishes the Finder's target field before the Finder is passed on.
                    VarHandle.storeStoreFence();
                    if (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.b(callable, finder) != null) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 1: {
                Descriptor memberDescriptor2 = (Descriptor) obj;
                memberDescriptor2.getClass();
                // Every branch below assigns a non-null enum constant. So the case returns true
                // exactly when the descriptor is built-in, its name is in SpecialNames.NAMES, b
                // returns a descriptor and fqName of it is non-null. Which of the three constants
                // is chosen does not change the Boolean.
                if (ScopeOwner.isBuiltIn(memberDescriptor2)) {
                    int marker = BuiltinGenericSignatures.initMarker;
                    SpecialNames.Companion.getClass();
                    if (SpecialNames.NAMES.contains(memberDescriptor2.getName())) {
                        Descriptor callableDescriptor2 = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.b(memberDescriptor2, Visitors.ANY_FILTER);
                        if (callableDescriptor2 != null) {
                            String signature = ClassIds.fqName(callableDescriptor2);
                            if (signature != null) {
                                // Classification order: collection signatures come first, then the
                                // barrier lookup. A NULL description there gives the generic
                                // object parameter, and any other value gives the non-generic one.
                                if (SpecialNames.COLLECTION_SIGNATURES.contains(signature)) {
                                    result = SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER;
                                } else if ((SpecialGenericSignatures.TypeSafeBarrierDescription) kotlin.collections.a.e(SpecialNames.BARRIER_SIGNATURES,
                                        signature) == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL) {
                                    result = SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC;
                                } else {
                                    result = SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                    if (result != null) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 2: {
                // The throwable is ignored and Unit is returned.
                Throwable th = (Throwable) obj;
                return unit;
            }
            case 3: {
                ProtoBuf.Type prodType = (ProtoBuf.Type) obj;
                prodType.getClass();
                // Returns the size of the type's d list, boxed as an Integer.
                return prodType.d.size();
            }
            case 4: {
                CallableDescriptor callableMemberDescriptor2 = (CallableDescriptor) obj;
                callableMemberDescriptor2.getClass();
                // Cases 4 to 6 return the argument itself after the null check.
                return callableMemberDescriptor2;
            }
            case 5: {
                NameResolver nameResolver = (NameResolver) obj;
                nameResolver.getClass();
                return nameResolver;
            }
            case 6: {
                ClassDescriptor classDescriptor = (ClassDescriptor) obj;
                classDescriptor.getClass();
                return classDescriptor;
            }
            case 7: {
                Modifiable modifiable = (Modifiable) obj;
                modifiable.getClass();
                // Cases 7 and 8 are type tests: 7 accepts a ClassDescriptor and 8 rejects an
                // ExcludedType.
                return modifiable instanceof ClassDescriptor;
            }
            case 8: {
                Modifiable modifiable2 = (Modifiable) obj;
                modifiable2.getClass();
                return !(modifiable2 instanceof ExcludedType);
            }
            case 9: {
                Modifiable modifiable3 = (Modifiable) obj;
                modifiable3.getClass();
                // Treats the argument as a ClassDescriptor and exposes its type parameters lazily
                // as a sequence.
                List list = ((ClassDescriptor) modifiable3).getTypeParameters();
                list.getClass();
                return IterableUtils.asSequence((Iterable) list);
            }
            case 10: {
                RequestBuilder customRequestBuilder = (UnwrappedRequestBuilder) obj;
                customRequestBuilder.getClass();
                ClassDescriptor2 classifierDescriptor = customRequestBuilder.getConstructor().getDescriptor();
                // Case 10 needs a ClassifierWrapper around a TypeAliasDescriptor. Case 11 accepts
                // either a TypeAliasDescriptor or any ClassifierWrapper, so every descriptor that
                // passes 10 also passes 11. A null descriptor gives false in both.
                return classifierDescriptor != null && classifierDescriptor instanceof ClassifierWrapper
                        && ((ClassifierWrapper) classifierDescriptor).getUnderlying() instanceof TypeAliasDescriptor ? true : matches;
            }
            case 11: {
                RequestBuilder customRequestBuilder2 = (UnwrappedRequestBuilder) obj;
                customRequestBuilder2.getClass();
                ClassDescriptor2 classifierDescriptor2 = customRequestBuilder2.getConstructor().getDescriptor();
                return classifierDescriptor2 != null && (classifierDescriptor2 instanceof TypeAliasDescriptor
                        || classifierDescriptor2 instanceof ClassifierWrapper) ? true : matches;
            }
            case 12: {
                ((TypeSubstitutor) obj).getClass();
                return null;
            }
            case 13: {
                Descriptor memberDescriptor3 = (Descriptor) obj;
                memberDescriptor3.getClass();
                return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.j(memberDescriptor3);
            }
            case 14: {
                ((Substitution) obj).getClass();
                return Describable.DEFAULT_RESULT;
            }
            case 15: {
                Descriptor memberDescriptor4 = (Descriptor) obj;
                // Only declarations count. Their container must be a ClassDescriptorBase or the
                // cast throws, and the answer is whether its ClassId is a key of
                // JvmBuiltinsRegistry.SIGNATURES.
                if (memberDescriptor4.getKind() == CallableMemberDescriptor.Kind.DECLARATION) {
                    Modifiable declarationModifiable = memberDescriptor4.getContainingDeclaration();
                    declarationModifiable.getClass();
                    ClassDescriptorBase classDescriptorBase = (ClassDescriptorBase) declarationModifiable;
                    String builtinPackage = JvmBuiltinsRegistry.BUILTIN_PACKAGE;
                    ClassId classId = ClassIdUtils.classId(classDescriptorBase);
                    if (JvmBuiltinsRegistry.SIGNATURES.containsKey(classId)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 16:
                // Calls the holder's factory on every invocation; nothing is cached here.
                return ((LazyHolder) obj).factory.invoke();
            case 17:
                return (Descriptor) obj;
            case 18:
                return (Descriptor) obj;
            case 19: {
                ClassBuilder classBuilder = (ClassBuilder) obj;
                classBuilder.getClass();
                // Registers java/util/Spliterator with two qualifiers, both
                // JavaTypeQualifiers.DEFAULT.
                String className = "java/util/".concat("Spliterator");
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                qualifiers[1] = qualifiers[0] = JavaTypeQualifiers.DEFAULT;
                classBuilder.addQualifiers(className, qualifiers);
                return unit;
            }
            default: {
                // Any index outside 0 to 19 lands here. A non-null name yields true unless it
                // equals NameConstants.ROOT. A null name goes to Failures.fail, and null is
                // returned if that call comes back.
                DomainName displayName = (DomainName) obj;
                if (displayName != null) {
                    result = !displayName.equals(NameConstants.ROOT);
                } else {
                    Failures.fail("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return result;
            }
        }
    }
}
