package unnamed;

/**
 * Gives the entries of an object as an iterable (TypeTag: the members of a class descriptor's scope).
 */
public interface IterableConverter {
    Iterable toIterable(Object value);
}
