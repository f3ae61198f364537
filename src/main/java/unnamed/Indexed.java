package unnamed;

/**
 * An item that carries its position (MultiComparator 20 orders by it; FilterUtils keeps the items
 * whose index lies in a range).
 */
public interface Indexed {
    int getIndex();
}
