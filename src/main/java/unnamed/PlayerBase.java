/*
 * An abstract base for ComponentContract implementations that adds no members of its own.
 */
package unnamed;

public abstract class PlayerBase implements ComponentContract
{
}
