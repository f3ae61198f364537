/*
 * Supplies do-nothing defaults: both scroll delta methods report 0L, and both fling methods return
 * DpBoxes.boxVelocity(0L) straight away, so an implementer overrides only the steps it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultFlingBehavior 
{
	default long scrollDelta(
            final int source,
            final long available
    ) 
	{
		return 0L;
	}

	default long scrollDeltaFling(
            final int source,
            final long consumed,
            final long available
    ) 
	{
		return 0L;
	}

	default Object flingWithVelocity(
            final long consumed,
            final long available,
            final Continuation continuation

    ) 
	{
		return DpBoxes.boxVelocity(0L);
	}

	default Object flingBy(
            final long available,
            final Continuation continuation
    ) 
	{
		return DpBoxes.boxVelocity(0L);
	}
}
