/*
 * Passes a drag amount to the held state's function and records the sign of the result in two
 * MutableState flags: a positive result sets only the first, a negative one only the second, and
 * zero sets neither.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Scroll delta consumer created from scrollable state
 */
public final class ScrollDeltaConsumer implements LayoutScope
{
	public androidx.compose.foundation.gestures.c state;

	@Override
	public final float dragBy(final float pixels)
	{
		final androidx.compose.foundation.gestures.c state = this.state;
		// NaN returns 0 without touching the state or the flags.
		if (Float.isNaN(pixels))
		{
			return 0.0F;
		}
		final float newState = ((Number) state.a.invoke(pixels)).floatValue();
		((MutableState) state.e).setValue(newState > 0.0F);
		((MutableState) state.f).setValue(newState < 0.0F);
		return newState;
	}
}
