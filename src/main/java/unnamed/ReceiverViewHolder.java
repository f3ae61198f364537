package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.uicomponents.AvatarView;

/**
 * A row of ReceiverAdapter (res/layout/receiver_item.xml): the group's avatar, its title and the
 * selection radio button, set by the adapter from the row's views.
 */
public final class ReceiverViewHolder extends RecyclerView.ViewHolder {
    public AvatarView avatarView;
    public TextView titleView;
    public RadioButton radioButton;

    public ReceiverViewHolder(View itemView) {
        super(itemView);
    }
}
