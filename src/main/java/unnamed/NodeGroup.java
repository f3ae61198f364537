/*
 * Holds a list of PointerNode children, starting with capacity 16, plus an IdList of capacity 10.
 * It forwards one event to every child and drops children whose pointerIds list is empty.
 */
package unnamed;

public class NodeGroup {

    public final ObjectArrayList2 children;

    public final IdList ids = new IdList(10);

    public NodeGroup() {
        Object[] nodes = new PointerNode[16];
        this.children = new ObjectArrayList2(nodes);
    }

    public boolean dispatchEvent(LongValueMap changes, MediaRequest2 coordinates, NotificationCodecHub event, boolean isInBounds) {
        ObjectArrayList2 list = this.children;
        Object[] elements = list.elements;
        int size = list.size;
        boolean dispatched = false;
        // The child's dispatchEvent runs before the flag is checked, so every child receives the
        // event even after one has returned true. The result is true if any child returned true;
        // for example, false, true, false gives true.
        for (int i = 0; i < size; i++) {
            if (!((PointerNode) elements[i]).dispatchEvent(changes, coordinates, event, isInBounds) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void removeEmptyChildren(NotificationCodecHub event) {
        ObjectArrayList2 list = this.children;
        // Walks backwards so that removeAt does not shift the indices still to be visited.
        for (int i = list.size - 1; -1 < i; i--) {
            if (((PointerNode) list.elements[i]).pointerIds.size == 0) {
                list.removeAt(i);
            }
        }
    }
}
