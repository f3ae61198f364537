/*
 * Groups helpers that do unrelated jobs: building the type for a star projection of a type
 * parameter, printing bytes as hex, and attaching a composed modifier. createStarProjection
 * collects the type constructors of every type parameter of the parameter's container, which is a
 * class or a callable. It hands them, with the parameter's upper bounds, to buildUpperBound. That
 * method substitutes over the first upper bound with OUT variance and falls back to
 * builtIns.defaultBoundType() when the substitution gives null. A container of any other kind
 * fails with a message.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function1;

public abstract class TypeProjectionUtils {

    /**
     * parameters holds the type constructors to substitute, and only the first entry of
     * upperBounds is used, so that list must hold at least one type.
     */
    public static final TypeDescriptor buildUpperBound(ArrayList parameters, List upperBounds, ScopeOwner builtIns) {
        ConstructorSubstitution substitution = new ConstructorSubstitution(0);
        substitution.constructors = parameters;
        // The fence orders the field store before the substitution object is passed on.
        VarHandle.storeStoreFence();

        TypeDescriptor substituted = new kotlin.reflect.jvm.internal.impl.types.a(substitution)
                .h((TypeDescriptor) IterableUtilsKt.first(upperBounds), Variance.OUT_VARIANCE);
        if (substituted == null) {
            return builtIns.defaultBoundType();
        } else {
            return substituted;
        }
    }

    public static StringBuilder toHexString(byte[] bytes) {
        StringBuilder arrayAsStringBuilder = new StringBuilder((bytes.length * 2));
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Each byte becomes two uppercase hex digits followed by a space; {0x0A, -1} gives "0A
            // FF " with a trailing space.
            arrayAsStringBuilder.append(String.format("%02X ", Byte.valueOf(bytes[i])));
        }
        return arrayAsStringBuilder;
    }

    public static final TypeDescriptor createStarProjection(ParameterDescriptor receiver) {
        DeclarationNode container = receiver.getParentDescriptor();
        // A class container supplies the parameters of its type constructor.
        if (container instanceof ClassLike) {
            List parameters = ((ClassLike) container).getTypeConstructor().getParameters();
            Iterable parameterItems = (Iterable) parameters;
            ArrayList constructors = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, parameterItems));
            for (ParameterDescriptor parameter : (Iterable<ParameterDescriptor>) parameterItems) {
                TypeConstructorRef typeConstructor = parameter.getTypeConstructor();
                constructors.add(typeConstructor);
            }

            List upperBounds = receiver.getUpperBounds();
            return buildUpperBound(constructors, upperBounds, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(receiver));
        } else if (container instanceof CallableLike) {
            List typeParameters = ((CallableLike) container).getTypeParameters();
            Iterable parameterItems = (Iterable) typeParameters;
            ArrayList constructors = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, parameterItems));
            for (ParameterDescriptor parameter : (Iterable<ParameterDescriptor>) parameterItems) {
                TypeConstructorRef typeConstructor = parameter.getTypeConstructor();
                constructors.add(typeConstructor);
            }

            List upperBounds = receiver.getUpperBounds();
            return buildUpperBound(constructors, upperBounds, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(receiver));
        } else {
            // Any other kind of container is rejected with this message.
            Failures.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }


    /**
     * Wraps the modifier, both functions and the placement callback into one ComposedLambda and
     * appends it to the receiver with then.
     */
    public static final ModifierChain composed(ModifierChain receiver, androidx.compose.foundation.text.contextmenu.modifier.c modifier, Function1 block, Function1 content, PlacementCallback placement) {
        ComposedLambda composedLambda = new ComposedLambda();
        composedLambda.modifier = modifier;
        composedLambda.block = block;
        composedLambda.content = content;
        composedLambda.placement = placement;
        // The fence orders the four field stores before the lambda is placed in the chain.
        VarHandle.storeStoreFence();

        return receiver.then(composedLambda);
    }

}
