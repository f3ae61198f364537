/*
 * Abstract base exposing a first and a second value, both supplied by subclasses.
 */
package unnamed;

public abstract class Provider2 implements cp {
	public abstract FirstValue getFirst();

	public abstract SecondValue getSecond();
}
