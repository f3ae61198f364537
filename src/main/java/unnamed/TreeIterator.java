/*
 * Walks a doubly linked chain of LinkedEntry nodes from a first node to an inclusive end node,
 * following next for direction 0 and previous otherwise. It also listens for removed entries and
 * moves its cursor and end marker, so iteration continues past a removed node without visiting it.
 */
package unnamed;

import java.util.Iterator;

public final class TreeIterator extends EntryRemovalListener implements Iterator {
    public LinkedEntry current;
    public final int direction;
    public LinkedEntry last;

    public TreeIterator(LinkedEntry firstNode, LinkedEntry lastNode, int direction) {
        super();
        this.direction = direction;
        this.last = lastNode;
        this.current = firstNode;
    }

    @Override
    public final void onEntryRemoved(LinkedEntry node) {
        // When the removed node is both cursor and end, iteration is over and both become null.
        // The checks below then match nothing.
        if (this.last == node && node == this.current) {
            this.current = null;
            this.last = null;
        }
        if (this.last == node) {
            // Step the end marker back, against the iteration direction
            LinkedEntry previous;
            switch (this.direction) {
                case 0:
                    previous = this.last.previous;
                    break;
                default:
                    previous = this.last.next;
                    break;
            }
            this.last = previous;
        }
        if (this.current == node) {
            // Uses the already-adjusted end: the cursor moves to its neighbour unless it sits on
            // the end or the end is null, in which case iteration stops.
            this.current = this.current != this.last && this.last != null ? getNeighbor(this.current) : null;
        }
    }

    public final LinkedEntry getNeighbor(LinkedEntry node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedEntry result = this.current;
        LinkedEntry last = this.last;
        // Example: for A, B, C with end C, next returns A, then B, then C. Once the result equals
        // the end, current becomes null and hasNext is false.
        this.current = result != last && last != null ? getNeighbor(result) : null;
        return result;
    }
}
