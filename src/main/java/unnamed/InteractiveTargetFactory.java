/*
 * Decides whether a type qualifies for a NullableTypeWrapper and, if it does, builds the wrapper
 * from the type's non-null lower bound.
 */
package unnamed;

public final class InteractiveTargetFactory {
    public static NullableTypeWrapper wrapIfEligible(InteractiveTargetFactory factory, RequestBuilder type,
            boolean useCorrectedNullability) {
        // Input that is already wrapped is returned unchanged, so repeated calls never nest
        // wrappers.
        if (type instanceof NullableTypeWrapper) {
            return (NullableTypeWrapper) type;
        }
        type.getConstructor();
        boolean eligible;
        // Only types whose declaration is a type parameter, and captured types, can qualify; every
        // other type yields null.
        if (!(type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration)
                && !(type instanceof CapturedTypeNode)) {
            eligible = false;
        } else {
            ClassifierDeclaration declaration = type.getConstructor().getDeclaration();
            TypeParameterDeclarationImpl declarationImpl;
            if (declaration instanceof TypeParameterDeclarationImpl) {
                declarationImpl = (TypeParameterDeclarationImpl) declaration;
            } else {
                declarationImpl = null;
            }
            eligible = true;
            // An uninitialized TypeParameterDeclarationImpl skips the checks and stays eligible.
            // Otherwise, with useCorrectedNullability set on a type parameter, eligibility is
            // plain nullability; in every other case the lower bound must fail the subtype check
            // against the shared checker state.
            if (declarationImpl == null || declarationImpl.initialized) {
                eligible = useCorrectedNullability && type.getConstructor().getDeclaration() instanceof TypeParameterDeclaration
                        ? TypeNullability.isNullable(type)
                        : !SubtypeChecks.isSubtype(Object.shared.newCheckerState(),
                                FlexibleTypes.lowerIfFlexible(type), SupertypePolicies.lowerIfFlexible);
            }
        }
        if (eligible) {
            if (type instanceof FlexibleTypeNode) {
                FlexibleTypeNode flexible = (FlexibleTypeNode) type;
                kotlin.jvm.internal.Intrinsics.areEqual(flexible.lower.getConstructor(), flexible.upper.getConstructor());
            }
            // The wrapper holds the lower bound made non-nullable, together with the flag.
            return new NullableTypeWrapper(FlexibleTypes.lowerIfFlexible(type).withNullability(false),
                    useCorrectedNullability);
        }
        return null;
    }
}
