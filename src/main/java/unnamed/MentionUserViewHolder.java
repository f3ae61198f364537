/*
 * RecyclerView holder whose mentionUserView field starts null, because the constructor only passes
 * the view to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.melronix.messenger.uicomponents.workspace.mentions.MentionUserView;

public final class MentionUserViewHolder extends RecyclerView.ViewHolder {
    public MentionUserView mentionUserView;

    public MentionUserViewHolder(View view) {
        super(view);
    }
}
