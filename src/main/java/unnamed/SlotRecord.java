/*
 * A mutable record of a label with start and end anchors and their offsets.
 */
package unnamed;

public final class SlotRecord implements SlotMarker {
   public SlotAnchor end;
   public int endOffset;
   public String label;
   public SlotAnchor start;
   public int startOffset;
}
