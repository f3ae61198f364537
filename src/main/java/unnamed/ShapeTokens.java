/*
 * Provides a composition-local ShapeSet whose default is built by Actions(6), and maps each
 * ShapeKeyTokens value to a shape from the set currently in composition. Some tokens return set
 * entries unchanged, and some return copies with certain corners set to zero. Circle and rectangle
 * return fixed shapes that ignore the set.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ShapeTokens {
    public static final LocalKey shapes;

    static {
        Actions defaultShapes = new Actions(6);
        shapes = new LocalKey(defaultShapes);
    }

    // the given shape with both bottom corners set to zero
    public static RoundedShape withBottomCornerSize(RoundedShape shape) {
        CornerSizeValue zero;
        return RoundedShape.copyDefault(shape, null, null, zero = CornerSizes.zero, zero, 3);
    }

    public static final UiShape resolveShape(ShapeKeyTokens token, Composer composer) {
        // Requires a ComposerImpl. consume reads the ShapeSet provided nearest in the composition,
        // or the default from the static block.
        ShapeSet shapeSet = (ShapeSet) ((ComposerImpl) composer).consume(ShapeTokens.shapes);
        // Dispatch is by ordinal, so reordering the ShapeKeyTokens enum changes which shape each
        // token receives.
        switch (token.ordinal()) {
            case 0:
                return shapeSet.extraExtraLarge;
            case 1:
                return shapeSet.extraLarge;
            case 2:
                return shapeSet.extraLargeIncreased;
            case 3:
                return ShapeTokens.withBottomCornerSize(shapeSet.extraLarge);
            case 4:
                return shapeSet.extraSmall;
            case 5:
                return ShapeTokens.withBottomCornerSize(shapeSet.extraSmall);
            case 6:
                return CircleShapes.circle;
            case 7:
                return shapeSet.large;
            case 8:
                {
                    CornerSizeValue cornerSize;
                    // Zeroes the first and fourth corner arguments of large, while case 10 zeroes
                    // the second and third instead.
                    return RoundedShape.copyDefault(shapeSet.large, cornerSize = CornerSizes.zero, null, null, cornerSize, 6);
                }
            case 9:
                return shapeSet.largeIncreased;
            case 10:
                {
                    CornerSizeValue cornerSize;
                    return RoundedShape.copyDefault(shapeSet.large, null, cornerSize = CornerSizes.zero, cornerSize, null, 9);
                }
            case 11:
                return ShapeTokens.withBottomCornerSize(shapeSet.large);
            case 12:
                return shapeSet.medium;
            case 13:
                return RectangleShapes.rectangle;
            case 14:
                return shapeSet.small;
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }
}
