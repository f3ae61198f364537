/*
 * Creates outlines for a packed size, chosen by variant. Variant 0 stretches the rectangle
 * vertically and variant 1 horizontally, by 30 converted to pixels through the density on each
 * side; any other value gives the plain size rectangle. Two shared instances cover variants 0 and
 * 1, and only variant 2 prints as RectangleShape.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeVariant implements OutlineFactory {
    public static final ShapeVariant verticalShift = new ShapeVariant(0);
    public static final ShapeVariant horizontalShift = new ShapeVariant(1);
    public final int variant;

    public ShapeVariant(int i) {
        this.variant = i;
    }

    @Override
    public final StringSetHolder createOutline(long j, LayoutDirection layoutDirection, DensityConverter density) {
        switch (variant) {
            case 0:
                float m = (float) 30;
                float earth = density.roundToPx(m);
                // The high 32 bits of j hold the width's float bits and the low 32 bits the
                // height's. For example, a 100 by 50 size where 30 rounds to 30 px gives bounds 0,
                // -30 to 100, 80.
                return new ShapeOutline(new Bounds(0.0f, -earth, Float.intBitsToFloat((int) (j >> 32)), (Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) + earth)));
            case 1:
                float m2 = (float) 30;
                float earth2 = density.roundToPx(m2);
                return new ShapeOutline(new Bounds(-earth2, 0.0f, (Float.intBitsToFloat((int) (j >> 32)) + earth2), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL))));
            default:
                return new ShapeOutline(SizeUtils.toRect(j));
        }
    }

    public final String toString() {
        switch (variant) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
