/*
 * Reports minimum intrinsic width and height as ints from a DensityConverter, with variants that
 * also take a LayoutDirection.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntrinsicMeasurer {
    IntrinsicMeasurerCompanion Companion = IntrinsicMeasurerCompanion.INSTANCE;

    int minIntrinsicHeight(DensityConverter density);

    int minIntrinsicHeightInDirection(DensityConverter density, LayoutDirection layoutDirection);

    int minIntrinsicWidth(DensityConverter density);

    int minIntrinsicWidthInDirection(DensityConverter density, LayoutDirection layoutDirection);
}
