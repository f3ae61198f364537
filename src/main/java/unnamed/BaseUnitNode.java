/*
 * Abstract subtype of UnitNodeBase that declares no members of its own.
 */
package unnamed;

public abstract class BaseUnitNode extends UnitNodeBase{
}
