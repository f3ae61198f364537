/*
 * A mutable SlotSource holding a primary Point2, a secondary Point2 array and a count.
 */
package unnamed;

public final class RendererSlots implements SlotSource {
    public Point2 primary;
    public Point2[] secondary;
    public int count = 0;
  }
