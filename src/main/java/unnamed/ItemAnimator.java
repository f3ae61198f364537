/*
 * Abstract base for RecyclerView item animations, holding durations for each kind of change, a
 * pending list and a link to the owning RecyclerView through recyclerViewHolder. Subclasses report
 * their state through the abstract methods. cleanupRemovedView hands a holder back to the
 * RecyclerView: it makes the holder recyclable again and, where the child helper still tracks the
 * item view as hidden, removes that view and recycles its holder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public long changeDuration;
    public long moveDuration;
    public long addDuration;
    public long removeDuration;

    public ArrayList pendingItems;
    public Holder2 recyclerViewHolder;



    public abstract void onAnimationFinished(RecyclerView.ViewHolder viewHolder);

    public abstract void dispatchAnimationsFinished();

    public abstract boolean isRunning();

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, AnimationInfo preinfo, AnimationInfo postinfo);


    /**
     * Does nothing without an attached holder. It clears shadowingHolder always, but clears
     * shadowedHolder only when nothing shadows the holder; the view-removal steps are skipped when
     * bit 16 of the holder flags is set.
     */
    public final void cleanupRemovedView(RecyclerView.ViewHolder viewHolder) {
        Holder2 recyclerView2 = this.recyclerViewHolder;
        if (recyclerView2 != null) {
            RecyclerView recyclerView = (RecyclerView) recyclerView2.owner;
            boolean z = true;
            viewHolder.setIsRecyclable(true);
            View itemView = viewHolder.itemView;
            if (viewHolder.shadowedHolder != null && viewHolder.shadowingHolder == null) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            if ((viewHolder.flags & 16) == 0) {
                ViewRecycler recycler = recyclerView.c;
                recyclerView.n0();
                ChildViewHelper manager = recyclerView.f;
                ChildBucket childHelper = (ChildBucket) manager.bucket;
                LoadedItem childHelper2 = (LoadedItem) manager.callback;
                int indexOfChild = ((RecyclerView) childHelper2.recyclerView).indexOfChild(itemView);
                // An index of -1 means the view is not a child; it is only unhidden, and z stays
                // true, so its holder is still recycled.
                if (indexOfChild == -1) {
                    manager.unhideView(itemView);
                } else if (childHelper.get(indexOfChild)) {
                    childHelper.remove(indexOfChild);
                    manager.unhideView(itemView);
                    childHelper2.removeViewAt(indexOfChild);
                } else {
                    // A child that the bucket does not mark is left in place and not recycled.
                    z = false;
                }
                if (z) {
                    RecyclerView.ViewHolder holder = RecyclerView.M(itemView);
                    recycler.unscrapView(holder);
                    recycler.recycleViewHolder(holder);
                }
                recyclerView.o0(!z);
                // When the view was not removed and flag bit 256 is set, the view is detached from
                // the RecyclerView instead.
                if (!z && (viewHolder.flags & 256) != 0) {
                    recyclerView.removeDetachedView(itemView, false);
                }
            }
        }
    }


    public static void clearIfIdle(RecyclerView.ViewHolder contactViewHolderBase) {
        int i = contactViewHolderBase.flags;
        if (!contactViewHolderBase.isInvalid() && (i & 4) == 0) {
            contactViewHolderBase.getAdapterPosition();
        }
    }
}
