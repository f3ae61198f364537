/*
 * RecyclerView view holder that only wraps its view and exposes a view type constant of 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
