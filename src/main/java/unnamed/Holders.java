/*
 * Keeps one PrimaryHolder and one SecondaryHolder, each created once when the class loads and
 * shared by all callers.
 */
package unnamed;

public abstract class Holders {
	public static final PrimaryHolder PRIMARY = new PrimaryHolder();
	public static final SecondaryHolder SECONDARY = new SecondaryHolder();
}
