/*
 * A placement lambda whose fields are filled with measured children and sizes before it runs. The
 * invoke method treats its argument as the PlacementScope and places the start and background
 * children at the origin. It places the title at height layoutHeight minus bottomOffset, centred
 * horizontally, and the end child in the bottom-right corner. It places the subtitle only when
 * dimensions is present, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement lambda that positions the measured children of a header layout.
 */
public final class HeaderLayoutFunction implements Function1 {

	public LineSpacing startPlaceable;
	public LineSpacing backgroundPlaceable;
	public LineSpacing titlePlaceable;
	public int layoutWidth;
	public IntrinsicMeasurer intrinsicMeasurer;
	public DensityHolder density;
	public int layoutHeight;
	public int bottomOffset;
	public LineSpacing endPlaceable;
	public Dimensions2 dimensions;
	public LineSpacing subtitlePlaceable;
	public Integer subtitleOffset;

	@Override
	public final Object invoke(final Object receiver) {
		final LineSpacing startPlaceable = this.startPlaceable;
		final LineSpacing backgroundPlaceable = this.backgroundPlaceable;
		final LineSpacing linePlaceable = this.titlePlaceable;
		final int layoutWidth = this.layoutWidth;
		final IntrinsicMeasurer receiver2 = this.intrinsicMeasurer;
		final IntrinsicMeasureScope lambdaReceiver = this.density;
		final int layoutHeight = this.layoutHeight;
		final int bottomOffset = this.bottomOffset;
		final LineSpacing endPlaceable = this.endPlaceable;
		final Dimensions2 subtitleDimensions = this.dimensions;
		final LineSpacing subtitlePlaceable = this.subtitlePlaceable;
		final Integer subtitleOffsetObj = this.subtitleOffset;
		final PlacementScope placementScope = (PlacementScope) receiver;
		PlacementScope.placeAt(placementScope, startPlaceable, 0, 0);
		placementScope.placeWithAlpha(backgroundPlaceable, 0, 0, 0.0f);
		// For example, with layoutWidth 400 and a title 200 wide, freeWidth is 200. A min
		// intrinsic width of 40 and height of 20 then put the title at x=(40+200-20)/2=110, using
		// integer division.
		final int freeWidth = layoutWidth - linePlaceable.width;
		// Centre the title in the space left between the start and end insets.
		final int minWidth = (receiver2.minIntrinsicWidthInDirection(lambdaReceiver, lambdaReceiver.getLayoutDirection()) + freeWidth - receiver2.minIntrinsicHeightInDirection(lambdaReceiver, lambdaReceiver.getLayoutDirection())) / 2;
		placementScope.placeWithAlpha(linePlaceable, minWidth, layoutHeight - bottomOffset, 0.0f);
		// Subtracting the end child's own width and height aligns its right and bottom edges with
		// the layout's.
		placementScope.placeWithAlpha(endPlaceable, layoutWidth - endPlaceable.width, layoutHeight - endPlaceable.height, 0.0f);
		// When dimensions is non-null, subtitleOffset must also be set because it is unboxed. The
		// subtitle goes to x=dimensions.x and y=layoutHeight minus that offset.
		if (subtitleDimensions != null) {
			final int subtitleX = subtitleDimensions.x;
			final int subtitleY = layoutHeight - subtitleOffsetObj.intValue();
			placementScope.placeWithAlpha(subtitlePlaceable, subtitleX, subtitleY, 0.0f);
		}
		return Unit.INSTANCE;
	}
}
