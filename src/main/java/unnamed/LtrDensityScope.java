/*
 * Singleton DrawCacheParams with fixed values: left-to-right layout, a density built from 1.0 and
 * 1.0, and a constant packed size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LtrDensityScope implements DrawCacheParams {

    public static final LtrDensityScope INSTANCE = new LtrDensityScope();

    public static final LayoutDirection layoutDirection;
    public static final SimpleDensity size;

    static {
        PackedSize.Companion.getClass();
        layoutDirection = LayoutDirection.Ltr;
        // Created once in the static initializer and shared by every getDensity call.
        size = DensityFactory.create(1.0F, 1.0F);
    }

    @Override
    public final DensityConverter getDensity() {
        return size;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final long getPackedSize() {
        // Returns the same fixed packed value on every call.
        return 9205357640488583168L;
    }
}
