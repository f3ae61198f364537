/*
 * Holds one final SearchFormatter and prints as that value's own text.
 */
package unnamed;

public final class ValueHolder5
{
	public final SearchFormatter value;

	public ValueHolder5(final SearchFormatter value)
	{
		this.value = value;
	}

	@Override
	public final String toString()
	{
		return value.toString();
	}
}
