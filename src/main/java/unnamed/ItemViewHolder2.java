/*
 * RecyclerView row holder; the constructor leaves content null until it is assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public PollAnswerView content;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
