package unnamed;

/**
 * Gives the neighbours of a node for a graph walk (SharedFlagPolicy.getNeighbors).
 */
public interface NeighborProvider {
    Iterable getNeighbors(Object node);
}
