/*
 * RecyclerView adapter whose items are ready-made Views. Each holder is a full-size FrameLayout,
 * and binding moves that position's view into it after detaching the view from any earlier parent.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ViewListAdapter extends ListAdapterBase {
    public ArrayList<View> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;

        ViewGroup container = (FrameLayout) previewViewHolder.itemView;
        View view = this.items.get(position);

        View v = view;
        // A non-recyclable holder stays out of RecyclerView's recycle pool, so its container keeps
        // the view it was given.
        previewViewHolder.setIsRecyclable(false);
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A View may have only one parent, so it is removed from the old one first; that parent is
        // cast to FrameLayout.
        if (v.getParent() != null) {
            ViewParent parent = v.getParent();
            parent.getClass();
            ((FrameLayout) parent).removeView(v);
        }
        container.addView(v);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        FrameLayout container = new FrameLayout(parent.getContext());
        // Both sizes use -1, MATCH_PARENT, and state saving is turned off for the container.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setSaveEnabled(false);
        return new PreviewViewHolder(container);
    }
}
