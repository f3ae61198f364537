/*
 * RecyclerView view holder for a color chip row. Its avatar, icon, title and background fields
 * start null, because the constructor only passes the view to the superclass.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ColorChipViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    public ImageView iconView;
    public TextView titleText;
    public GradientDrawable backgroundDrawable;

    public ColorChipViewHolder(View view) {
        super(view);
    }
}
