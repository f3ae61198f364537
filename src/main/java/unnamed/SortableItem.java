/*
 * Item ordered only by its integer priority.
 */
package unnamed;

public final class SortableItem implements Comparable {
  public int priority;
  public ItemPayload item;

  @Override
  public final int compareTo(Object other) {
    SortableItem otherItem = (SortableItem) other;
    // The payload is ignored, so two items with equal priority compare as 0 even if their payloads
    // differ.
    return Integer.compare(this.priority, otherItem.priority);
  }
}
