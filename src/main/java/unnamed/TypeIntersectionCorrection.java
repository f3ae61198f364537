/*
 * Replaces a flexible type, which has a lower and an upper bound, with a version whose raw generic
 * class types have their type arguments filled in. approximateBounds first reduces a type
 * parameter to its bound, repeating this until it reaches a class type. It then passes each bound
 * to substituteRaw with matching lower-bound or upper-bound attributes. substituteRaw returns the
 * new type together with a flag that is true only when arguments were filled in. If either bound
 * was changed, the result is an intersection of the two; otherwise the two bounds are rebuilt as a
 * flexible type. get wraps that result in a type projection.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeIntersectionCorrection extends NameValue {
    public static final TypeIntersectionCompanion Companion = new TypeIntersectionCompanion();
    public static final TypeAttributes lowerBoundAttributes;
    public static final TypeAttributes upperBoundAttributes;
    public final TypeMapper typeMapper;

    static {
        // The two attribute sets built here are identical except for their flexibility,
        // FLEXIBLE_LOWER_BOUND or FLEXIBLE_UPPER_BOUND, which tells the bound calculation which
        // side it is working on.
        TypeUsage typeUsage = TypeUsage.COMMON;
        lowerBoundAttributes = TypeAttributes.of(ButtonUtils.createOptions(typeUsage, false, null, 5), JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61);
        upperBoundAttributes = TypeAttributes.of(ButtonUtils.createOptions(typeUsage, false, null, 5), JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61);
    }

    public TypeIntersectionCorrection() {
        TabHelper javaResolverCache = new TabHelper(0);
        // Each instance owns its own type mapper, and substituteRaw uses it to compute type
        // parameter bounds.
        this.typeMapper = new TypeMapper(javaResolverCache);
    }

    @Override
    public final TypeArgument get(TypeDescriptor kotlinType) {
        return new TypeProjectionWrapper(approximateBounds(kotlinType, new TypeAttributes(TypeUsage.COMMON, false, false, null, 62)));
    }

    public final Pair substituteRaw(FbcDelegate type, ClassDescriptorBase classDescriptor, TypeAttributes attr) {
        // A type with no type parameters needs nothing filled in, so it is returned unchanged with
        // the flag false.
        if (type.getTypeConstructor().getParameters().isEmpty()) {
            return new Pair(type, Boolean.FALSE);
        }
        // For an array, only the element type is approximated, with the projection kind kept; the
        // flag stays false, so an array alone never produces an intersection.
        if (ScopeOwner.isArrayType(type)) {
            TypeArgument typeProjection = (TypeArgument) type.getArguments().get(0);
            Variance projectionKind = typeProjection.getProjectionKind();
            TypeDescriptor type2 = typeProjection.getType();
            type2.getClass();
            List listOf = CollectionUtilsKt.listOf(new TypeProjectionWrapper(approximateBounds(type2, attr), projectionKind));
            FbcDelegate createSimpleType = KotlinTypes.createSimpleType(type.getAnnotations(), type.getTypeConstructor(), listOf, type.isMarkedNullable());
            return new Pair(createSimpleType, Boolean.FALSE);
        }
        // A type already marked raw becomes an ERROR_RAW_TYPE error type named after its
        // constructor, and the flag is false.
        if (RawTypes.isRawType(type)) {
            ErrorType errorType = ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, type.getTypeConstructor().toString());
            return new Pair(errorType, Boolean.FALSE);
        }
        // The member scope is taken with this as the argument, so member types are seen through
        // the same raw substitution.
        MemberScope memberScope = classDescriptor.getMemberScope(this);
        memberScope.getClass();
        Annotations annotations2 = type.getAnnotations();
        ShapeKey typeConstructor2 = classDescriptor.getTypeConstructor();
        typeConstructor2.getClass();
        List parameters = classDescriptor.getTypeConstructor().getParameters();
        parameters.getClass();
        Iterable iterable = (Iterable) parameters;
        // One projection is built from each declared type parameter's bound, so a class with two
        // parameters, such as a map type, gets two argument projections whatever arguments the
        // input type had.
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
        for (ParameterDescriptor typeParameterDescriptor : (Iterable<ParameterDescriptor>) iterable) {
            typeParameterDescriptor.getClass();
            TypeMapper typeMapper = this.typeMapper;
            arrayList.add(TabHelper.makeTypeProjection(typeParameterDescriptor, attr, typeMapper, typeMapper.getBound(typeParameterDescriptor, attr)));
        }
        boolean isMarkedNullable = type.isMarkedNullable();
        // The deferred value only keeps the class descriptor; it is passed along with the new type
        // and is not evaluated here.
        DeferredValue lazyWrappedType = new DeferredValue(23);
        lazyWrappedType.descriptor = classDescriptor;
        VarHandle.storeStoreFence();
        // Only this path changes the type's arguments, so it is the only one that reports true.
        FbcDelegate simpleTypeWithMemberScope = KotlinTypes.createSimpleTypeWithMemberScope(annotations2, typeConstructor2, arrayList, isMarkedNullable, memberScope, lazyWrappedType);
        return new Pair(simpleTypeWithMemberScope, Boolean.TRUE);
    }

    public final TypeDescriptor approximateBounds(TypeDescriptor kotlinType, TypeAttributes attr) {
        ClassDescriptor2 declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // A type parameter is replaced by its bound, computed with modified attributes, and the
        // result goes through the same method again until a class type is reached.
        if (declarationDescriptor instanceof ParameterDescriptor) {
            ParameterDescriptor parameter = (ParameterDescriptor) declarationDescriptor;
            attr.getClass();
            return approximateBounds(typeMapper.getBound(parameter, TypeAttributes.of(attr, null, true, null, null, 59)), attr);
        }
        // Any declaration that is neither a type parameter nor a class is reported as unexpected
        // through throwIllegalStateWith.
        if (!(declarationDescriptor instanceof ClassDescriptorBase)) {
            SwitchHandler.throwIllegalStateWith(declarationDescriptor, "Unexpected declaration kind: ");
            return null;
        }
        // The upper bound is inspected on its own, because its class can differ from the lower
        // bound's class, and it must also be a class.
        ClassDescriptor2 declarationDescriptor2 = TypeBounds.upperBound(kotlinType).getConstructor().getDeclarationDescriptor();
        if (!(declarationDescriptor2 instanceof ClassDescriptorBase)) {
            String ApogeeVariables = "For some reason declaration for upper bound is not a class but \"" + declarationDescriptor2 + "\" while for lower it's \"" + declarationDescriptor + "\"";
            throw new IllegalStateException(ApogeeVariables.toString());
        }
        // The lower bound is substituted against the declaration found on the type's own
        // constructor, using the lower-bound attributes.
        Pair pair = substituteRaw(TypeBounds.lowerBound(kotlinType), (ClassDescriptorBase) declarationDescriptor, lowerBoundAttributes);
        FbcDelegate fbcDelegate = (FbcDelegate) pair.a;
        boolean booleanValue = (Boolean) pair.b;
        Pair pair2 = substituteRaw(TypeBounds.upperBound(kotlinType), (ClassDescriptorBase) declarationDescriptor2, upperBoundAttributes);
        FbcDelegate fbcDelegate2 = (FbcDelegate) pair2.a;
        // Either bound reporting a change is enough to build an intersection instead of a flexible
        // type.
        if (booleanValue || ((Boolean) pair2.b).booleanValue()) {
            return new IntersectionType(fbcDelegate, fbcDelegate2);
        }
        return KotlinTypes.createFlexibleType(fbcDelegate, fbcDelegate2);
    }
}
