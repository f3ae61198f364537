/*
 * Base for placing measured children at pixel offsets. Each helper packs x into the high 32 bits
 * and y into the low 32 bits of a long, adds the child's own offset with LongUtils.add, and calls
 * placeAt on the child. Before placing, attachIfNeeded passes the scope's attached flag to any
 * child that implements BooleanCallback. The relative variants mirror x for right-to-left layouts
 * using getWidth, and the layer variants pass a default layer block instead of null; subclasses
 * supply the direction and width.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class PlacementScope implements DensityConverter {
    public boolean attached;

    /**
     * Only children implementing BooleanCallback are told the attached state; other children are
     * placed without it.
     */
    public static final void attachIfNeeded(PlacementScope scope, LineSpacing placeable) {
        if (placeable instanceof BooleanCallback) {
            ((BooleanCallback) placeable).onValue(scope.attached);
        }
    }

    /**
     * Places with alpha 0 and no layer block, and never mirrors.
     */
    public static void placeAt(PlacementScope placementScope, LineSpacing lineSpacing, int x, int y) {
        placementScope.placeWithAlpha(lineSpacing, x, y, 0.0f);
    }

    /**
     * Takes an already packed position and never mirrors it.
     */
    public static void placeAtPacked(PlacementScope placementScope, LineSpacing lineSpacing, long position) {
        placementScope.getClass();
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add(position, lineSpacing.offset), 0.0f, null);
    }

    public static void placeRelativeAt(PlacementScope placementScope, LineSpacing lineSpacing, int x, int y) {
        // Masking y keeps a negative y from filling the x half. Example: x 3 and y -1 pack to
        // 0x00000003_FFFFFFFF.
        long position = ((long) x << 32) | (y & 4294967295L);
        // No mirroring happens in left-to-right layouts, or when the scope width is 0 and there is
        // nothing to mirror against.
        if (placementScope.getLayoutDirection2() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            attachIfNeeded(placementScope, lineSpacing);
            lineSpacing.placeAt(LongUtils.add(position, lineSpacing.offset), 0.0f, null);
            return;
        }
        // Mirror the horizontal position for right-to-left layouts
        long mirrored = ((((placementScope.getWidth() - lineSpacing.width) - ((int) (position >> 32))) & 4294967295L) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add(mirrored, lineSpacing.offset), 0.0f, null);
    }

    public static void placeRelativeWithLayer(PlacementScope placementScope, LineSpacing lineSpacing, int x, int y) {
        Function1 block = androidx.compose.ui.layout.i.a;
        long position = ((long) x << 32) | (y & 4294967295L);
        if (placementScope.getLayoutDirection2() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            attachIfNeeded(placementScope, lineSpacing);
            lineSpacing.placeAt(LongUtils.add(position, lineSpacing.offset), 0.0f, block);
            return;
        }
        // Mirror the horizontal position for right-to-left layouts
        long mirrored = ((((placementScope.getWidth() - lineSpacing.width) - ((int) (position >> 32))) & 4294967295L) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add(mirrored, lineSpacing.offset), 0.0f, block);
    }

    /**
     * Same mirroring as placeRelativeAt, applied to a position that arrives already packed.
     */
    public static void placeRelativePacked(PlacementScope placementScope, LineSpacing lineSpacing, long position) {
        Function1 block = androidx.compose.ui.layout.i.a;
        if (placementScope.getLayoutDirection2() == LayoutDirection.Ltr || placementScope.getWidth() == 0) {
            attachIfNeeded(placementScope, lineSpacing);
            lineSpacing.placeAt(LongUtils.add(position, lineSpacing.offset), 0.0f, block);
            return;
        }
        // Mirror the horizontal position for right-to-left layouts
        long mirrored = (((long) ((placementScope.getWidth() - lineSpacing.width) - ((int) (position >> 32)))) << 32) | (((int) (position & 4294967295L)) & 4294967295L);
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add(mirrored, lineSpacing.offset), 0.0f, block);
    }

    public static void placeAtWithLayer$default(PlacementScope placementScope, LineSpacing lineSpacing, int x, int y, Function1 layerBlock, int mask) {
        // When the value 8 is set in mask, the layerBlock argument is ignored and the default
        // block is used instead.
        Function1 block = (mask & 8) != 0 ? androidx.compose.ui.layout.i.a : layerBlock;
        placementScope.getClass();
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add((((long) y) & 4294967295L) | (((long) x) << 32), lineSpacing.offset), 0.0f, block);
    }

    public static void placeAtWithLayer(PlacementScope placementScope, LineSpacing lineSpacing, long position) {
        Function1 block = androidx.compose.ui.layout.i.a;
        placementScope.getClass();
        attachIfNeeded(placementScope, lineSpacing);
        lineSpacing.placeAt(LongUtils.add(position, lineSpacing.offset), 0.0f, block);
    }

    /**
     * Returns fontSize unchanged, whatever the density.
     */
    public float transformFloat(DensityScope density, float fontSize) {
        return fontSize;
    }

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getWidth();

    /**
     * Uses the same packing and offset addition as the other helpers, but never mirrors and passes
     * no layer block; alpha is forwarded to the child.
     */
    public final void placeWithAlpha(LineSpacing placeable, int x, int y, float alpha) {
        attachIfNeeded(this, placeable);
        placeable.placeAt(LongUtils.add((((long) y) & 4294967295L) | (((long) x) << 32), placeable.offset), alpha, null);
    }
}
