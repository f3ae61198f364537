/*
 * Wraps a RecyclerView row view and memoizes findViewById results by id in viewCache, so later
 * lookups of the same id skip the view-tree search; it also carries a tint, a background and two
 * flags as plain fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

public final class CachedViewHolder extends RecyclerView.ViewHolder {
      public ColorStateList tint;

      public Drawable background;

      public boolean isSelected;

      public boolean isActivated;

      public CachedViewHolder(View view)
      {
         super(view);
      }

      // Looks the view up once and keeps it in the cache for later calls
      public final View findCachedView(int viewId)
      {
         SparseArray sparseArray = this.viewCache;
         View cachedView = (View) sparseArray.get(viewId);
         if (cachedView != null)
         {
            return cachedView;
         }
         cachedView = this.itemView.findViewById(viewId);
         // A null result is not cached, so an id missing from the row is searched again on every
         // call.
         if (cachedView != null)
         {
            sparseArray.put(viewId, cachedView);
         }
         return cachedView;
      }

      public SparseArray viewCache;
}
