/*
 * Plain mutable holder of a count, a resource handle and a cache.
 */
package unnamed;

public final class SlotState3 {
    public int count;
    public ResourceHandle handle;
    public SharedCache target;
}
