/*
 * Maps a captured-type key to the projection it holds, turning a star projection into an
 * out-projection of the same type, and returns null for any other key.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeSubstitutor extends TypeSubstitutionBase {
    @Override
    public final TypeArgument substituteType(ShapeKey shapeKey) {
        if (shapeKey instanceof CapturedTypeKey) {
            final TypeArgument typeProjection = ((CapturedTypeKey) shapeKey).getProjection();
            if (typeProjection.isStarProjection()) {
                return new TypeArgumentImpl(typeProjection.getType(), Variance.OUT_VARIANCE);
            }
            return typeProjection;
        }
        return null;
    }
}
