/*
 * Abstract strategy that maps a size, the available space and a layout direction to an integer
 * alignment, with one shared Companion instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class AlignmentStrategy {
    public static final AlignmentStrategyCompanion Companion = new AlignmentStrategyCompanion();

    public abstract int calculateAlignment(int size, int space, LayoutDirection layoutDirection);
}
