package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One entry of a chat row's swipe menu (ChatItem fills it, SwipeRevealLayout draws it): title,
 * icon, colours and the action run with the row's adapter position when the entry is tapped. setText / setIconView change
 * the entry in place, also on its drawn view (ChatListAdapter.updateSwipeMenu after a toggle).
 */
public final class SwipeMenuItem {
    public String title;
    public int textColor;
    public int iconRes;
    public float textSize;
    public int backgroundColor;
    public Action action;
    /** The drawn entry's views, set by SwipeRevealLayout; null until the menu is laid out. */
    public TextView textView;
    public ImageView iconView;

    /** What a tapped entry does, given the adapter position of its row. */
    public interface Action {
        void onItemClick(int position);
    }

    public final void setText(String text) {
        this.title = text;
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public final void setIconView(int iconRes) {
        this.iconRes = iconRes;
        if (this.iconView != null) {
            this.iconView.setImageResource(iconRes);
        }
    }
}
