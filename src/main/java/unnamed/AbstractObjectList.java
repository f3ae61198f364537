package unnamed;

/**
 * Base of the object lists (ObjectArrayList).
 */
public abstract class AbstractObjectList {
}
