/*
 * Places up to two measured children during layout. When both exist, each is centred horizontally
 * within firstWidth and the pair is stacked upward from the bottom of a box of the given height.
 * When only one exists, it sits at x 0 and is centred vertically. The fields are set before invoke
 * runs and are read once at its start, the receiver must be a PlacementScope, and placeRelativeAt
 * mirrors every position in right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPairPlacer implements Function1 {
    public UiConverter density;
    public int firstWidth;
    public int height;
    public Integer firstHeight;
    public LineSpacing first;
    public LineSpacing second;
    public Integer secondHeight;

    @Override
    public final Object invoke(final Object receiver) {
        final DensityConverter uiConverter = this.density;
        final int firstWidth = this.firstWidth;
        final int height = this.height;
        final Integer firstHeight = this.firstHeight;
        final LineSpacing first = this.first;
        final LineSpacing second = this.second;
        final Integer secondHeight = this.secondHeight;
        final PlacementScope placementScope = (PlacementScope) receiver;
        if (first != null && second != null) {
            // The bottom margin in pixels is one of two component tokens, chosen by whether the
            // two heights are equal, plus a gap token. firstHeight must be non-null here, and so
            // must secondHeight below, because equals and unboxing would throw otherwise.
            final int bottomOffset = uiConverter.roundToPx(firstHeight.equals(secondHeight) ? PhotoPickerComponents.cornerRadius : PhotoPickerComponents.spacing) + uiConverter.roundToPx(LayoutTokens.gap);
            // The second child sits this far above the first: its measured height, plus a token
            // converted with roundToDp, minus firstHeight.
            final int gap = second.height + uiConverter.roundToDp(PhotoPickerComponents.minItemWidth) - (int) firstHeight;
            // Example: firstWidth 100 and first.width 40 give x 30; height 200, secondHeight 20
            // and bottomOffset 16 give y 164.
            PlacementScope.placeRelativeAt(placementScope, first, (firstWidth - first.width) / 2, height - (int) secondHeight - bottomOffset);
            PlacementScope.placeRelativeAt(placementScope, second, (firstWidth - second.width) / 2, height - (int) secondHeight - bottomOffset - gap);
        }
        else if (first != null) {
            float padding = PhotoPickerComponents.padding;
            PlacementScope.placeRelativeAt(placementScope, first, 0, (height - first.height) / 2);
        }
        else if (second != null) {
            float padding = PhotoPickerComponents.padding;
            PlacementScope.placeRelativeAt(placementScope, second, 0, (height - second.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
