/*
 * Creates a type-checker node for a type by unwrapping it through the mapper, projecting it with
 * invariant variance through the projection factory, and wrapping the result as a simple node.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionCreator extends ArrayUtils {
    public TypeContext mapper;
    public kotlin.reflect.jvm.internal.impl.types.a projectionFactory;

    @Override
    public final TypeNode createNode(CheckerState state, TypeMarker type) {
        // These getClass calls act as null checks, throwing NullPointerException for a null state,
        // type or result.
        state.getClass();
        type.getClass();
        TypeContext typeContext = this.mapper;
        SimpleTypeNode result = typeContext.asSimpleNode(this.projectionFactory.f(typeContext.unwrap(type), Variance.INVARIANT));
        result.getClass();
        return result;
    }
}
