package unnamed;

/**
 * Key of a pooled slot (PoolSlot); f is its rotation and g whether it is mirrored, as ResultHandler reads them.
 */
public class SlotKey {
    public int f;
    public boolean g;
}
