/*
 * RecyclerView holder wrapping an item view; the constructor leaves the public textView field for
 * callers to assign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class HelpViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public HelpViewHolder(View view) {
        super(view);
    }
}
