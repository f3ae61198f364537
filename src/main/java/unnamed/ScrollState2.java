/*
 * Plain holder of a RecyclerView, its last position and a pending scroll's position, offset and
 * flag, with no logic of its own.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState2 {

    public RecyclerView recyclerView;
    public int lastPosition;
    public int pendingPosition;
    public int pendingOffset;
    public boolean hasPendingScroll;
}
