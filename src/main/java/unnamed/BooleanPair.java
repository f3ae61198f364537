package unnamed;

/**
 * A pair of two booleans.
 */
public final class BooleanPair
{
	public boolean first;
	public boolean second;
	
	/**
	 * Both fields stay public and mutable after construction.
	 */
	public BooleanPair(final boolean first, final boolean second)
	{
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Creates a boolean pair set to false
	 */
	public BooleanPair()
	{
		this(false, false);
	}
}
