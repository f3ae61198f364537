/*
 * Holds a count, element and node arrays, and a header value.
 */
package unnamed;

public final class BuilderState {
	public int count;

	public Object[] elements;

	public ThreadContextElement[] nodes;

	public ValueTransform header;
}
