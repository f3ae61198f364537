/*
 * Mutable record. The anchor, order and orientation are fixed at construction. Weight, chain index
 * and list, count, the six anchor slots and the four flags are public and start as 0, null or
 * false until callers set them.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureItem {

    public final Anchor anchor;
    public final boolean isVertical;
    public final int order;

    public float weight = 0.0F;

    public int chainIndex;
    public ArrayList chainList;

    public int count;

    public Anchor leftAnchor;
    public Anchor rightAnchor;
    public Anchor topAnchor;
    public Anchor bottomAnchor;
    public Anchor baselineAnchor;
    public Anchor centerAnchor;

    public boolean fixedFlag;
    public boolean visibilityFlag;
    public boolean matchFlag;
    public boolean wrapFlag;

    public MeasureItem(Anchor anchor, int order, boolean isVertical) {
        this.anchor = anchor;
        this.order = order;
        this.isVertical = isVertical;
    }
}
