package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable body taking the host composer and its changed bitmask.
 */
public interface ComposableContent
{
	public void invoke(Composer composer, int changed);

	/**
	 * Composable body that also takes the value it renders.
	 */
	public void invoke(Object argument, Composer composer, int changed);
}
