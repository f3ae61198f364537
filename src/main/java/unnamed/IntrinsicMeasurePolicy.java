/*
 * Derives the four intrinsic size queries from a single measure pass, so implementers write only
 * measure. Each default method wraps every measurable in an IntrinsicMeasurableAdapter tagged with
 * Min or Max and Width or Height. It then runs measure under constraints built from the given size
 * and reads back one dimension of the result. Height queries pass the available width as the
 * second ConstraintsFactory.create argument and return getHeight.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy 
{
	default int maxIntrinsicHeight(
			final IntrinsicMeasureContext $this$maxIntrinsicHeight,
			final List measurables,
			final int w) 
	{
		// Sized to the input count up front, so an empty input gives measure an empty list. Each
		// element must be a LayoutMeasurable or the cast throws ClassCastException.
		final ArrayList mapped = new ArrayList(measurables.size());
		final int size = measurables.size();
		
		for (int i = 0; i < size; i++) 
		{
			mapped.add(new IntrinsicMeasurableAdapter(
					(LayoutMeasurable) measurables.get(i),
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
            ));
		}
		
		// The context is paired with its own layout direction, so measure sees the same direction
		// the caller measured under.
		return this.measure(
				new DensityWithLayoutDirection(
						$this$maxIntrinsicHeight,
						$this$maxIntrinsicHeight.getLayoutDirection()
				),
				mapped,
				ConstraintsFactory.create(
						0,
						w,
						0,
						0,
						13
				)
		).getHeight();
	}

	default int minIntrinsicHeight(
			final IntrinsicMeasureContext $this$minIntrinsicHeight,
			final List measurables,
			final int w) 
	{
		final ArrayList mapped = new ArrayList(measurables.size());
		final int size = measurables.size();
		    
		for (int i = 0; i < size; i++) 
		{
		    mapped.add(new IntrinsicMeasurableAdapter(
            		(LayoutMeasurable) measurables.get(i),
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
            ));
		}
		
		return this.measure(
				new DensityWithLayoutDirection(
						$this$minIntrinsicHeight,
						$this$minIntrinsicHeight.getLayoutDirection()
				),
				mapped,
				ConstraintsFactory.create(
						0,
						w,
						0,
						0,
						13
				)
		).getHeight();
	}

	/**
	 * This is the only abstract method and the single path through which all four intrinsic
	 * queries are answered.
	 */
	MeasuredLayout measure(
			final MeasuringScope $this$measure,
			final List list,
			final long $this$measure$iv
	);
	
	default int minIntrinsicWidth(
			final IntrinsicMeasureContext $this$minIntrinsicWidth,
			final List measurables,
			final int h) 
	{
		final ArrayList mapped = new ArrayList(measurables.size());
		final int size = measurables.size();
		    
		for (int i = 0; i < size; i++) 
		{
		    mapped.add(new IntrinsicMeasurableAdapter(
		    		(LayoutMeasurable) measurables.get(i),
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
            ));
		}
		
		// Unlike the height queries, the given height goes into the fourth constraint argument and
		// the result's width is returned.
		return this.measure(
				new DensityWithLayoutDirection(
						$this$minIntrinsicWidth,
						$this$minIntrinsicWidth.getLayoutDirection()
				),
				mapped,
				ConstraintsFactory.create(
						0,
						0,
						0,
						h,
						7
				)
		).getWidth();
	}

	default int maxIntrinsicWidth(
			final IntrinsicMeasureContext $this$maxIntrinsicWidth,
			final List measurables,
			final int h) 
	{
		final ArrayList mapped = new ArrayList(measurables.size());
		final int size = measurables.size();
		    
		for (int i = 0; i < size; i++) 
		{
		    mapped.add(new IntrinsicMeasurableAdapter(
		    		(LayoutMeasurable) measurables.get(i),
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
            ));
		}
		    
		return this.measure(
				new DensityWithLayoutDirection(
						$this$maxIntrinsicWidth,
						$this$maxIntrinsicWidth.getLayoutDirection()
				),
				mapped,
				ConstraintsFactory.create(
						0,
						0,
						0,
						h,
						7
				)
		).getWidth();
	}
}
