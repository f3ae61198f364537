/*
 * Plain mutable pair of an untyped value and a changed flag.
 */
package unnamed;

public final class ValueHolder
{
	public Object value;
	public boolean changed;
}
