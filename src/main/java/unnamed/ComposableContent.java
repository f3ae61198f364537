package unnamed;

/**
 * Composable body taking the host composer and its changed bitmask.
 */
public interface ComposableContent
{
	public void invoke(ContentHost composer, int changed);
}
