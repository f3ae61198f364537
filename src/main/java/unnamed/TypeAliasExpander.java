/*
 * Expands type aliases into their underlying types. expandAbbreviatedType takes the alias from an
 * ExpansionContext and hands its underlying type to expandTypeRecursive. That method replaces
 * alias type parameters with entries from context.substitution. It expands a nested alias by
 * building a child context and calling back into expandAbbreviatedType, and it expands an ordinary
 * generic type through expandArguments, which recurses into expandTypeRecursive once per argument.
 * A depth counter passed as flags grows by one per nested level, and anything past 100 is
 * reported. At each substitution the use-site attributes are merged with the result's attributes,
 * one annotation kind at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeAliasExpander {

    public static final TypeAliasExpanderCompanion Companion = new TypeAliasExpanderCompanion();

    /**
     * Collects the formats of the initial annotations and looks up the format of each expanded annotation
     * in them. The results of the lookups are not used.
     *
     * @param initialAnnotations Initial annotations.
     * @param expandedAnnotations Expanded annotations.
     */
    public final void checkAnnotationOverlap(Annotations initialAnnotations, Annotations expandedAnnotations) {
        Iterator iterator;
        // Keyed by format, so initial annotations that share a format collapse into one entry.
        HashSet annotatedFormats = new HashSet<>();
        iterator = initialAnnotations.iterator();
        while (iterator.hasNext()) {
            AnnotationRef annotation = (AnnotationRef) iterator.next();
            annotatedFormats.add(annotation.getFormat());
        }
        iterator = expandedAnnotations.iterator();
        while (iterator.hasNext()) {
            AnnotationRef annotation = (AnnotationRef) iterator.next();
            annotatedFormats.contains(annotation.getFormat());
        }
    }

    /**
     * Expands the underlying type of the type alias of {@code context}.
     *
     * @param context Expansion context.
     * @param typeAttributes Attributes of the type.
     * @param markNullable Whether the expanded type is nullable.
     * @param flags Recursion depth.
     * @param applyAttributes Whether to combine the result with a type built from {@code typeAttributes}.
     * @return Expanded type.
     */
    public final SimpleTypeDelegate expandAbbreviatedType(ExpansionContext context, TypeAttributes typeAttributes,
                                              boolean markNullable, int flags, boolean applyAttributes) {
        // Starts as the caller's attributes and is replaced by the merged set below when either
        // side has attributes.
        TypeAttributes mergedAttributes = typeAttributes;
        Variance variance = Variance.INVARIANT;
        TypeAliasDescriptor alias = context.descriptor;
        SimpleTypeDelegate underlyingType = alias.getUnderlyingType();
        // The underlying type enters as an invariant projection with no parameter descriptor at
        // the same depth; only its nested parts add to flags.
        TypeArgument expandedArgument = expandTypeRecursive(new TypeProjection(underlyingType, variance), context, null, flags);
        WrappedType expandedArgumentType = expandedArgument.getType();
        SimpleTypeDelegate expandedType = Preconditions.toExpanded(expandedArgumentType);
        // An error result is returned as is, with no attribute merge, nullability change or
        // abbreviation.
        if (TypeChecks.isError(expandedType)) {
            return expandedType;
        }
        expandedArgument.getVariance();
        // The expanded type's annotations are the initial set here, and the caller's attribute
        // annotations are the expanded set.
        checkAnnotationOverlap(expandedType.getAnnotations(), AttributeHelper.annotationsOf(typeAttributes));
        if (!TypeChecks.isError(expandedType)) {
            if (TypeChecks.isError(expandedType)) {
                mergedAttributes = expandedType.getAttributes();
            } else {
                TypeAttributes ownAttributes = expandedType.getAttributes();
                // Merging runs only when at least one side has attributes; when both are empty the
                // caller's attributes are kept.
                if (!typeAttributes.isEmpty() || !ownAttributes.isEmpty()) {
                    ArrayList merged = new ArrayList<>();
                    Collection kinds = TypeAttributes.Companion.kinds.values();
                    // Visits every registered attribute kind id. When both sides hold an
                    // annotations attribute, the caller's annotations come first: an empty side
                    // yields the other side, and two non-empty sides become a CompositeAnnotations
                    // of both. When only one side holds one, that one is kept, and when neither
                    // does, nothing is added. Example: the caller has @A for an id and the type
                    // has @B, which gives a composite of [@A, @B].
                    for (Number number : (Collection<Number>) kinds) {
                        int id = number.intValue();
                        AnnotationsAttribute attribute = (AnnotationsAttribute) typeAttributes.attributesById.get(id);
                        AnnotationsAttribute otherAttribute = (AnnotationsAttribute) ownAttributes.attributesById.get(id);
                        if (attribute == null) {
                            if (otherAttribute != null) {
                                if (attribute != null) {
                                    Annotations first = otherAttribute.annotations;
                                    Annotations second = attribute.annotations;
                                    if (first.isEmpty()) {
                                        first = second;
                                    } else if (!second.isEmpty()) {
                                        first = new CompositeAnnotations(ArrayHelpers.toList(new Annotations[]{first, second}));
                                    }
                                    otherAttribute = new AnnotationsAttribute();
                                    otherAttribute.annotations = first;
                                }
                            } else {
                                otherAttribute = null;
                            }
                        } else {
                            if (otherAttribute != null) {
                                Annotations first = attribute.annotations;
                                Annotations second = otherAttribute.annotations;
                                if (first.isEmpty()) {
                                    first = second;
                                } else if (!second.isEmpty()) {
                                    first = new CompositeAnnotations(ArrayHelpers.toList(new Annotations[]{first, second}));
                                }
                                attribute = new AnnotationsAttribute();
                                attribute.annotations = first;
                            }
                            otherAttribute = attribute;
                        }
                        if (otherAttribute != null) {
                            merged.add(otherAttribute);
                        }
                    }
                    // The merged list, in kind order, becomes the new attribute set.
                    mergedAttributes = TypeAttributesFactory.create(merged);
                }
            }
            // Puts the merged attributes onto the expanded type through Preconditions.replace.
            expandedType = Preconditions.replace(expandedType, null, mergedAttributes, 1);
        }
        // markNullable, which expandTypeRecursive takes from the alias use site, is applied to the
        // expanded type here.
        SimpleTypeDelegate result = TypeSubstitutions.withNullability(expandedType, markNullable);
        // expandTypeRecursive passes false here and wraps the nested result with
        // AbbreviatedTypes.withAbbreviation itself.
        if (applyAttributes) {
            ScopeInfo scopeInfo = alias.scopeInfo;
            // The abbreviation is built from the caller's attributes, the alias scope info, the
            // context scope and the same nullability flag.
            result = AbbreviatedTypes.withAbbreviation(result,
                    AbbreviatedTypeFactory.create(typeAttributes, scopeInfo, context.scope, markNullable, ScopeDefaults.DEFAULT));
        }
        return result;
    }

    /**
     * Expands the type argument within the specified {@code context}.
     *
     * @param typeArgument Type argument.
     * @param context Expansion context.
     * @param parameterDescriptor Descriptor of the parameter, may be {@code null}.
     * @param flags Recursion depth.
     * @return Expanded type argument, or {@code null} when the recursion is too deep.
     */
    public final TypeArgument expandTypeRecursive(TypeArgument typeArgument, ExpansionContext context,
                                             ParameterDescriptor parameterDescriptor, int flags) {
        NamedDescriptor descriptor = context.descriptor;
        // Depth guard: nested arguments and nested aliases each pass flags + 1, so a call that
        // arrives with flags 101 skips all work and reaches the report at the end.
        if (flags <= 100) {
            // A star projection has no type to expand, so it becomes the error type for the given
            // parameter descriptor.
            if (typeArgument.isStarProjection()) {
                return TypeSubstitutions.errorTypeFor(parameterDescriptor);
            }
            WrappedType type = typeArgument.getType();
            ShapeKey constructor = type.getConstructor();
            ClassDescriptor classifier = constructor.getDeclarationDescriptor();
            TypeArgument substituted;
            // Only a reference to a type parameter is looked up in the substitution. With {T ->
            // String}, a use of T finds String, while a use of List finds nothing.
            if (classifier instanceof ParameterDescriptor) {
                substituted = (TypeArgument) context.substitution.get(classifier);
            } else {
                substituted = null;
            }
            int index = 0;
            // With no substitution, the type is expanded first. A non-error simple classifier is
            // handled as a nested alias or as a generic type whose arguments may mention
            // parameters; anything else is returned unchanged.
            if (substituted == null) {
                SimpleTypeDelegate simpleClassifierOrSelf = Preconditions.toExpanded(typeArgument.getType().getExpandedType());
                if (!TypeChecks.isError(simpleClassifierOrSelf)
                        && TypeSubstitutions.matches(simpleClassifierOrSelf, DescriptorPredicate.IS_SIMPLE_CLASSIFIER, null)) {
                    ShapeKey simpleConstructor = simpleClassifierOrSelf.getConstructor();
                    ClassDescriptor declaredDescriptor = simpleConstructor.getDeclarationDescriptor();
                    simpleConstructor.getParameters().size();
                    simpleClassifierOrSelf.getArguments().size();
                    // A type parameter reaching this point had no substitution and falls through
                    // to be returned unchanged.
                    if (!(declaredDescriptor instanceof ParameterDescriptor)) {
                        if (declaredDescriptor instanceof TypeAliasDescriptor) {
                            TypeAliasDescriptor alias = (TypeAliasDescriptor) declaredDescriptor;
                            // When context.isRecursive reports the alias, the result is an
                            // invariant error type of kind RECURSIVE_TYPE_ALIAS that carries the
                            // alias identifier, and no expansion is attempted.
                            if (context.isRecursive(alias)) {
                                Variance variance = Variance.INVARIANT;
                                ErrorType errorType = ErrorTypes.create(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, alias.getName().identifier);
                                return new TypeProjection(errorType, variance);
                            }
                            Iterable iterable = simpleClassifierOrSelf.getArguments();
                            // The nested alias's own arguments are expanded first, each against
                            // the parameter at the same index and one level deeper.
                            ArrayList destination = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
                            for (Object item : iterable) {
                                int nextIndex = index + 1;
                                // index turns negative only after the int wraps, that is, past
                                // Integer.MAX_VALUE arguments.
                                if (index < 0) {
                                    CollectionUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                destination.add(expandTypeRecursive((TypeArgument) item, context,
                                        (ParameterDescriptor) simpleConstructor.getParameters().get(index), flags + 1));
                                index = nextIndex;
                            }
                            // The expanded arguments form a child context for the nested alias.
                            // Its body is expanded with this use's attributes and nullability,
                            // without an abbreviation. That result and expandArguments of the use
                            // are then passed to AbbreviatedTypes.withAbbreviation.
                            SimpleTypeDelegate expandedAlias = AbbreviatedTypes.withAbbreviation(
                                    expandAbbreviatedType(ExpansionContextFactory.create(context, alias, destination),
                                            simpleClassifierOrSelf.getAttributes(), simpleClassifierOrSelf.isMarkedNullable(), flags + 1, false),
                                    expandArguments(simpleClassifierOrSelf, context, flags));
                            // The projection keeps the variance written at the use site; for
                            // example, an out-projected alias use stays out.
                            Variance variance = typeArgument.getVariance();
                            return new TypeProjection(expandedAlias, variance);
                        }
                        // An ordinary generic type needs only its arguments expanded;
                        // expandArguments adds the extra depth level per argument.
                        WrappedType expandedType = expandArguments(simpleClassifierOrSelf, context, flags);
                        kotlin.reflect.jvm.internal.impl.types.a.d(expandedType);
                        // Reads the original argument and parameter at each checked position; the values are not used.
                        for (Object item : expandedType.getArguments()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument argument = (TypeArgument) item;
                            if (!argument.isStarProjection()) {
                                WrappedType argumentType = argument.getType();
                                if (!TypeSubstitutions.matches(argumentType, DescriptorPredicate.IS_FUNCTION_TYPE, null)) {
                                    TypeArgument originalArgument = (TypeArgument) simpleClassifierOrSelf.getArguments().get(index);
                                    ParameterDescriptor parameter = (ParameterDescriptor) simpleClassifierOrSelf.getConstructor().getParameters().get(index);
                                }
                            }
                            index = nextIndex;
                        }
                        // Keeps the use-site variance, as the alias branch does.
                        Variance variance = typeArgument.getVariance();
                        return new TypeProjection(expandedType, variance);
                    }
                }
                // Reached for error types, for types that fail the simple-classifier check and for
                // unsubstituted type parameters.
                return typeArgument;
            }
            // A parameter substituted by a star projection has no concrete type, so it becomes an
            // error type for parameterDescriptor.
            if (substituted.isStarProjection()) {
                return TypeSubstitutions.errorTypeFor(parameterDescriptor);
            }
            WrappedType substitutedType = substituted.getType().getExpandedType();
            Variance variance = substituted.getVariance();
            Variance argumentVariance = typeArgument.getVariance();
            // The substituted argument's variance wins unless it is invariant and the use site is
            // not. With T -> String (invariant), a use written as out T gives out; with T -> in
            // Number, a plain T keeps in.
            if (argumentVariance != variance) {
                Variance invariant = Variance.INVARIANT;
                if (argumentVariance != invariant && variance == invariant) {
                    variance = argumentVariance;
                }
            }
            Variance parameterVariance;
            // A missing descriptor, or a descriptor without a variance, counts as INVARIANT.
            if (parameterDescriptor == null || (parameterVariance = parameterDescriptor.getVariance()) == null) {
                parameterVariance = Variance.INVARIANT;
            }
            if (parameterVariance != variance) {
                Variance invariant = Variance.INVARIANT;
                if (parameterVariance != invariant && variance == invariant) {
                    variance = invariant;
                }
            }
            // The use-site annotations are the initial set here, and the substituted type's
            // annotations are the expanded set.
            checkAnnotationOverlap(type.getAnnotations(), substitutedType.getAnnotations());
            // The substituted type is expanded and given the use site's nullability mark; a use
            // written as T? passes true to withNullability.
            SimpleTypeDelegate result = TypeSubstitutions.withNullability(Preconditions.toExpanded(substitutedType), type.isMarkedNullable());
            TypeAttributes attributes = type.getAttributes();
            if (!TypeChecks.isError(result)) {
                if (TypeChecks.isError(result)) {
                    attributes = result.getAttributes();
                } else {
                    TypeAttributes resultAttributes = result.getAttributes();
                    // Same per-kind merge as in expandAbbreviatedType: use-site attributes first,
                    // substituted type's attributes second, run only when either side is
                    // non-empty.
                    if (!attributes.isEmpty() || !resultAttributes.isEmpty()) {
                        ArrayList merged = new ArrayList<>();
                        Collection kinds = TypeAttributes.Companion.kinds.values();
                        for (Number number : (Collection<Number>) kinds) {
                            int id = number.intValue();
                            AnnotationsAttribute attribute = (AnnotationsAttribute) attributes.attributesById.get(id);
                            AnnotationsAttribute otherAttribute = (AnnotationsAttribute) resultAttributes.attributesById.get(id);
                            if (attribute == null) {
                                if (otherAttribute != null) {
                                    if (attribute != null) {
                                        Annotations first = otherAttribute.annotations;
                                        Annotations second = attribute.annotations;
                                        if (first.isEmpty()) {
                                            first = second;
                                        } else if (!second.isEmpty()) {
                                            first = new CompositeAnnotations(ArrayHelpers.toList(new Annotations[]{first, second}));
                                        }
                                        otherAttribute = new AnnotationsAttribute();
                                        otherAttribute.annotations = first;
                                    }
                                } else {
                                    otherAttribute = null;
                                }
                            } else {
                                if (otherAttribute != null) {
                                    Annotations first = attribute.annotations;
                                    Annotations second = otherAttribute.annotations;
                                    if (first.isEmpty()) {
                                        first = second;
                                    } else if (!second.isEmpty()) {
                                        first = new CompositeAnnotations(ArrayHelpers.toList(new Annotations[]{first, second}));
                                    }
                                    attribute = new AnnotationsAttribute();
                                    attribute.annotations = first;
                                }
                                otherAttribute = attribute;
                            }
                            if (otherAttribute != null) {
                                merged.add(otherAttribute);
                            }
                        }
                        attributes = TypeAttributesFactory.create(merged);
                    }
                }
                result = Preconditions.replace(result, null, attributes, 1);
            }
            // Carries the variance combined from the substitution and the use site above.
            return new TypeProjection(result, variance);
        }
        // Reached only when flags exceeds 100; the report names the alias of the context.
        DispatchAdapter.throwAssertionError(descriptor.getName(), "Too deep recursion while expanding type alias ");
        return null;
    }

    /**
     * Returns the type with its arguments expanded within the specified {@code context}.
     *
     * @param type Type whose arguments are expanded.
     * @param context Expansion context.
     * @param flags Recursion depth.
     * @return Type with expanded arguments.
     */
    public final SimpleTypeDelegate expandArguments(SimpleTypeDelegate type, ExpansionContext context,
                                        int flags) {
        ShapeKey shapeKey = type.getConstructor();
        Iterable arguments = type.getArguments();
        // Holds the expanded arguments in the same order as the originals.
        ArrayList expandedArguments = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, arguments));
        int index = 0;
        for (Object item : arguments) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            TypeArgument argument = (TypeArgument) item;
            // Each argument is expanded against the constructor parameter at its index, one level
            // deeper.
            TypeArgument expanded = expandTypeRecursive(argument, context, (ParameterDescriptor) shapeKey.getParameters().get(index), flags + 1);
            // A non-star result is rebuilt through projectedType with the original argument's
            // nullability mark and the expanded variance; star projections are kept as returned.
            if (!expanded.isStarProjection()) {
                Variance variance = expanded.getVariance();
                WrappedType projected = TypeSubstitutions.projectedType(expanded.getType(), argument.getType().isMarkedNullable());
                expanded = new TypeProjection(projected, variance);
            }
            expandedArguments.add(expanded);
            index = nextIndex;
        }
        // The type is rebuilt with the expanded argument list in place of the original arguments.
        return Preconditions.replace(type, expandedArguments, null, 2);
    }
}
