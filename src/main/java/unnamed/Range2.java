/*
 * Mutable int start and end pair; nothing checks their order.
 */
package unnamed;

public final class Range2 {
	public int start;
	public int end;
}
